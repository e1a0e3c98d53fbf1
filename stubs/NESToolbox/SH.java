// Stand-in for the NESToolbox string helpers.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class SH
{
	// The two texts joined by the separator; an empty one is left out
	public static IDVariant Concat(IDVariant first, IDVariant second, IDVariant separator, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		String a = first.stringValue(), b = second.stringValue();
		return new IDVariant(a.isEmpty() ? b : b.isEmpty() ? a : a + separator.stringValue() + b);
	}
}
