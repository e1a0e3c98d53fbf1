// Stand-in for the OnlyOffice component's conversion service: RTF to HTML with the JDK's editor kits.
package OO;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

public class ConverterHandler
{
	public ConverterHandler(WebEntryPoint MainFrm, IMDBObj IMDB)
	{
	}

	// Converts the RTF file to the format (only "html" here): with the mode "output_as_content" the
	// result is the converted text, else it is written to the output path, which is the result
	public IDVariant doConversion(IDVariant sourcePath, IDVariant format, IDVariant outputPath, IDVariant mode) throws Exception
	{
		if (!format.stringValue().equalsIgnoreCase("html"))
			throw new IllegalArgumentException("conversion to " + format.stringValue() + " not supported");
		RTFEditorKit rtf = new RTFEditorKit();
		Document doc = rtf.createDefaultDocument();
		try (InputStream in = Files.newInputStream(Paths.get(sourcePath.stringValue())))
		{
			rtf.read(in, doc, 0);
		}
		StringWriter html = new StringWriter();
		new HTMLEditorKit().write(html, doc, 0, doc.getLength());
		if (mode.stringValue().equals("output_as_content")) return new IDVariant(html.toString());
		Files.write(Paths.get(outputPath.stringValue()), html.toString().getBytes(StandardCharsets.UTF_8));
		return new IDVariant(outputPath);
	}
}
