// Stand-in for the NESToolbox developer notes: each remark goes to the session's trace.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class DevTools
{
	public static void ToBeReviewed(IDVariant remark, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		MainFrm.DTTObj.Add("To be reviewed: " + remark.stringValue(), 999, 3);
	}

	public static void RefactoringOpportunity(IDVariant remark, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		MainFrm.DTTObj.Add("Refactoring opportunity: " + remark.stringValue(), 999, 3);
	}
}
