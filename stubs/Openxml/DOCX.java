// Stand-in for the Openxml component's Word document: a .docx file (a zip) whose text in
// word/document.xml gets values in place of tags, with java.util.zip.
package Openxml;

import NESToolbox.FH;
import com.progamma.IDArray;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class DOCX
{
	static final String DOCUMENT_XML = "word/document.xml";

	public FH FILEHANDLER;
	private final Map<String, byte[]> parts = new LinkedHashMap<>();

	// The Word document in the file at the path
	public static DOCX create(IDVariant path, WebEntryPoint MainFrm, IMDBObj IMDB)
	{
		DOCX d = new DOCX();
		d.FILEHANDLER = new FH(path.stringValue());
		return d;
	}

	// Reads the parts of the file
	public void loadStructure() throws IOException
	{
		parts.clear();
		try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(FILEHANDLER.getPATH().stringValue()))))
		{
			for (ZipEntry e; (e = in.getNextEntry()) != null; )
			{
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				in.transferTo(b);
				parts.put(e.getName(), b.toByteArray());
			}
		}
		if (!parts.containsKey(DOCUMENT_XML)) throw new IOException(FILEHANDLER.getPATH() + " has no " + DOCUMENT_XML);
	}

	// Puts each value of the map in place of its key in the document's XML text, as it is
	public void replaceValues(IDMap values)
	{
		String xml = new String(parts.get(DOCUMENT_XML), StandardCharsets.UTF_8);
		IDArray keys = values.GetKeys();
		for (int i = 0; i < keys.Size(); i++)
		{
			IDVariant k = keys.get_Value(new IDVariant(i));
			if (!k.stringValue().isEmpty()) xml = xml.replace(k.stringValue(), values.get_Value(k).stringValue());
		}
		parts.put(DOCUMENT_XML, xml.getBytes(StandardCharsets.UTF_8));
	}

	// Writes the parts back to the file
	public void compress() throws IOException
	{
		try (OutputStream f = Files.newOutputStream(Paths.get(FILEHANDLER.getPATH().stringValue()));
			ZipOutputStream out = new ZipOutputStream(f))
		{
			for (Map.Entry<String, byte[]> p : parts.entrySet())
			{
				out.putNextEntry(new ZipEntry(p.getKey()));
				out.write(p.getValue());
				out.closeEntry();
			}
		}
	}
}
