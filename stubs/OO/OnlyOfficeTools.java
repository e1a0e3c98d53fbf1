// Stand-in for the OnlyOffice component's tools: which files the OnlyOffice editors open.
package OO;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OnlyOfficeTools
{
	// The extensions the OnlyOffice document, spreadsheet and presentation editors open
	static final Set<String> EDITOR_EXTENSIONS = new HashSet<>(Arrays.asList(
		"doc", "docm", "docx", "dot", "dotm", "dotx", "epub", "fodt", "htm", "html", "mht", "odt", "ott", "pdf", "rtf", "txt", "xps", "djvu",
		"csv", "fods", "ods", "ots", "xls", "xlsm", "xlsx", "xlt", "xltm", "xltx",
		"fodp", "odp", "otp", "pot", "potm", "potx", "pps", "ppsm", "ppsx", "ppt", "pptm", "pptx"));

	// Whether an editor opens files with the extension (with or without its dot, in any case)
	public static boolean extensionIsSupportedByEditor(IDVariant extension, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		return EDITOR_EXTENSIONS.contains(extension.stringValue().trim().replaceFirst("^\\.", "").toLowerCase());
	}
}
