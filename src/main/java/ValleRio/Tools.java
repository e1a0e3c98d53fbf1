package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;

// Small conversions the documents share
public class Tools
{
	// A colour as the calendar tables keep it (a DevExpress/Delphi TColor, $00BBGGRR) turned into
	// the runtime's colour (the same red + green * 256 + blue * 65536); clDefault ($20000000),
	// clNone ($1FFFFFFF) and the system colours name no colour of their own: -1, the default colour
	public static IDVariant DxcolorToInde(IDVariant dxColor, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			// Null gives -1, the default colour.
			if (IDL.IsNull(dxColor)) return new IDVariant(-1L);
			long v_COLOR = dxColor.longValue();
			// Only 0..0xFFFFFF pass unchanged, e.g. 0x0000FF stays 255. Anything above or negative
			// gives -1.
			return new IDVariant(v_COLOR >= 0 && v_COLOR <= 0xFFFFFFL ? v_COLOR : -1L);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Tools", "DxcolorToInde", e);
			return new IDVariant(-1L);
		}
	}


	// A time of day kept as a fraction of the day (0.375 is 09:00) in whole minutes from midnight;
	// null stays null
	public static IDVariant FloatTimeToMinutes(IDVariant floatTime, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			if (IDL.IsNull(floatTime)) return new IDVariant();
			// 0.375 * 24 * 60 = 540 minutes. Rounding absorbs float error such as 539.9999.
			return new IDVariant(Math.round(floatTime.doubleValue() * 24 * 60));
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Tools", "FloatTimeToMinutes", e);
			return new IDVariant();
		}
	}


	// A time of day kept as a fraction of the day (0.375 is 09:00) as a time, on the runtime's day zero
	// (as IDL.GetTime gives it), to the nearest second; null stays null
	public static IDVariant floatToTime(IDVariant floatTime, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			if (IDL.IsNull(floatTime)) return new IDVariant();
			IDVariant v_DAYZERO = IDL.DateTimeEx(new IDVariant(1899L), new IDVariant(12L), new IDVariant(30L), new IDVariant(0L), new IDVariant(0L), new IDVariant(0L));
			// Rounded to whole seconds: 0.5 * 86400 = 43200 s, 12:00:00 on day zero.
			return IDL.DateAdd(new IDVariant("s"), new IDVariant(Math.round(floatTime.doubleValue() * 24 * 60 * 60)), v_DAYZERO);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Tools", "floatToTime", e);
			return new IDVariant();
		}
	}


	// The two texts joined by the separator; an empty one leaves only the other, without separator
	public static IDVariant Concatenate(IDVariant first, IDVariant second, IDVariant separator, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			// When both are empty the result is empty. The separator appears only when both have
			// text.
			if (first.stringValue().length() == 0) return new IDVariant(second.stringValue());
			if (second.stringValue().length() == 0) return new IDVariant(first.stringValue());
			return new IDVariant(first.stringValue() + separator.stringValue() + second.stringValue());
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Tools", "Concatenate", e);
			return new IDVariant();
		}
	}
}
