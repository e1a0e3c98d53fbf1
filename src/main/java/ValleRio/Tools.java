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
			if (IDL.IsNull(dxColor)) return new IDVariant(-1L);
			long v_COLOR = dxColor.longValue();
			return new IDVariant(v_COLOR >= 0 && v_COLOR <= 0xFFFFFFL ? v_COLOR : -1L);
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Tools", "DxcolorToInde", e);
			return new IDVariant(-1L);
		}
	}
}
