// Stand-in for the NESToolbox string helpers.
package NESToolbox;

import com.progamma.IDArray;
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

	// The text before the n-th delimiter counted from the left; all of it when there are fewer
	public static IDVariant LeftUpToDelimiter(IDVariant text, IDVariant delimiter, IDVariant n, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		String s = text.stringValue(), d = delimiter.stringValue();
		int p = -1;
		for (int k = 0; k < n.intValue(); k++)
			if ((p = s.indexOf(d, p + 1)) < 0) return new IDVariant(s);
		return new IDVariant(s.substring(0, p));
	}

	// The text after the n-th delimiter counted from the right; all of it when there are fewer
	public static IDVariant rightUpToDelimiter(IDVariant text, IDVariant delimiter, IDVariant n, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		String s = text.stringValue(), d = delimiter.stringValue();
		int p = s.length();
		for (int k = 0; k < n.intValue(); k++)
			if ((p = p == 0 ? -1 : s.lastIndexOf(d, p - 1)) < 0) return new IDVariant(s);
		return new IDVariant(s.substring(p + d.length()));
	}

	// The parts of the text between the delimiters, each with the trim text taken off its ends; none for
	// an empty text
	public static IDArray tokenizeToArray(IDVariant text, IDVariant delimiter, IDVariant trim, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		IDArray a = new IDArray();
		String s = text.stringValue(), d = delimiter.stringValue(), t = trim.stringValue();
		if (s.isEmpty()) return a;
		int from = 0;
		while (true)
		{
			int p = s.indexOf(d, from);
			String part = p < 0 ? s.substring(from) : s.substring(from, p);
			while (!t.isEmpty() && part.startsWith(t)) part = part.substring(t.length());
			while (!t.isEmpty() && part.endsWith(t)) part = part.substring(0, part.length() - t.length());
			a.add_Value(new IDVariant(part));
			if (p < 0) return a;
			from = p + d.length();
		}
	}

	// The text with the pad character added on its left up to the length
	public static IDVariant padLeft(IDVariant text, IDVariant length, IDVariant pad, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuilder s = new StringBuilder(text.stringValue());
		while (s.length() < length.intValue() && !pad.stringValue().isEmpty()) s.insert(0, pad.stringValue());
		return new IDVariant(s.toString());
	}
}
