// Stand-in for the Instant Developer runtime's VB-style file functions: numbered text files
// opened for input and read line by line.
package com.progamma;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class VBFiles
{
	private final Map<Integer, BufferedReader> open = new HashMap<>();
	private int last;

	public static boolean FileExists(IDVariant path)
	{
		return Files.isRegularFile(Paths.get(path.stringValue()));
	}

	public IDVariant FreeFile()
	{
		return new IDVariant(++last);
	}

	public void OpenForInput(IDVariant path, IDVariant number) throws IOException
	{
		open.put(number.intValue(), Files.newBufferedReader(Paths.get(path.stringValue())));
	}

	// The next line, or null at the end of the file
	public IDVariant ReadLine(IDVariant number) throws IOException
	{
		String line = open.get(number.intValue()).readLine();
		return line == null ? new IDVariant() : new IDVariant(line);
	}
}
