// Stand-in for the NESToolbox file handler: a text file on disk that lines are added to.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class FH
{
	private final String path;

	// A handler of the file at the path
	public FH(String path)
	{
		this.path = path;
	}

	// Creates the file at the path (and its folders) with the text, replacing a file that is there
	public static FH Create(IDVariant path, IDVariant text, WebEntryPoint MainFrm, IMDBObj IMDB) throws IOException
	{
		Path p = Paths.get(path.stringValue());
		if (p.getParent() != null) Files.createDirectories(p.getParent());
		Files.write(p, text.stringValue().getBytes(StandardCharsets.UTF_8));
		return new FH(path.stringValue());
	}

	// Adds the text and a line end at the end of the file
	public void addLine(IDVariant line) throws IOException
	{
		Files.write(Paths.get(path), (line.stringValue() + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
	}

	public IDVariant getPATH()
	{
		return new IDVariant(path);
	}
}
