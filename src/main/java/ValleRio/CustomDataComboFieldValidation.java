/*
 * Returns true only when a combo custom datum's configuration string parses in the format
 * described on the class, and false on any mismatch or error.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

// Checks the configuration (CMB_VALUE) of a combo custom datum against what CdataFieldInfo's parser
// reads: an optional "[...]" part first, with comma-separated type=combobox|radiogroup|checkgroup,
// columns=<number>, dependson=<field id>; then the ";"-separated elements, each a name, name@<number>,
// name,<number> or (name,<number>)
public class CustomDataComboFieldValidation
{
	public static boolean isValid(IDVariant cmbValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{
			String v_CMBVALUE = cmbValue.stringValue().trim();
			if (v_CMBVALUE.startsWith("["))
			{
				int v_END = v_CMBVALUE.indexOf(']');
				if (v_END < 0) return false;
				for (String v_INFO : v_CMBVALUE.substring(1, v_END).split(","))
				{
					// Limit -1 keeps an empty value, so "type=" gives two parts and then fails the
					// value check.
					String[] v_KEYVALUE = v_INFO.split("=", -1);
					if (v_KEYVALUE.length != 2) return false;
					String v_KEY = v_KEYVALUE[0].trim().toLowerCase(), v_VALUE = v_KEYVALUE[1].trim().toLowerCase();
					if (v_KEY.equals("type") && !v_VALUE.matches("combobox|radiogroup|checkgroup")) return false;
					if ((v_KEY.equals("columns") || v_KEY.equals("dependson")) && !v_VALUE.matches("\\d+")) return false;
					if (!v_KEY.matches("type|columns|dependson")) return false;
				}
				v_CMBVALUE = v_CMBVALUE.substring(v_END + 1);
			}
			// What follows the header must hold at least one element and no further brackets.
			if (v_CMBVALUE.trim().isEmpty() || v_CMBVALUE.contains("[") || v_CMBVALUE.contains("]")) return false;
			for (String v_ELEMENT : v_CMBVALUE.split(";", -1))
			{
				String v_NAMEVALUE = v_ELEMENT.trim();
				if (v_NAMEVALUE.startsWith("(") != v_NAMEVALUE.endsWith(")")) return false;
				if (v_NAMEVALUE.startsWith("(")) v_NAMEVALUE = v_NAMEVALUE.substring(1, v_NAMEVALUE.length() - 1);
				// An element containing "@" splits only on "@", so "Red@3" is name Red with number
				// 3, while "Red,3" and "(Red,3)" split on the comma.
				String[] v_PARTS = v_NAMEVALUE.split(v_NAMEVALUE.contains("@") ? "@" : ",", -1);
				if (v_PARTS[0].trim().isEmpty() || v_PARTS.length > 2) return false;
				// The number may be negative, as in "Red@-1".
				if (v_PARTS.length == 2 && !v_PARTS[1].trim().matches("-?\\d+")) return false;
			}
			return true;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "isValid", e);
			return false;
		}
	}
}
