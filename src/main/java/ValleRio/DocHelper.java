/*
 * Stores the main frame and in-memory database given to a document helper, casting both, then
 * passes them unchanged to IDDocHelper.SetMainFrm.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.IDDocHelper;

public class DocHelper extends IDDocHelper
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	public DocHelper()
	{
	}
	public DocHelper(Object w, Object imdb)
	{
		this();		
		SetMainFrm(w,imdb);
	}
	public void SetMainFrm(Object mainfrm,Object imdb)
	{
		MainFrm = ((MyWebEntryPoint)mainfrm);		
		IMDB=(IMDBObj)imdb;
	
		super.SetMainFrm(mainfrm,imdb);
	}
}
