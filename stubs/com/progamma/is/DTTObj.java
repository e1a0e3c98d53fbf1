// Stand-in for the Instant Developer runtime's debug trace: keeps each message with its code and
// level (1 error, 2 warning, 3 info) for the session.
package com.progamma.is;

import java.util.ArrayList;
import java.util.List;

public class DTTObj
{
	public final List<String> Messages = new ArrayList<>();

	public void Add(String text, int code, int level)
	{
		Messages.add(level + " " + code + " " + text);
	}

	public void AddMsg(int level, String src, int code, String method, String text)
	{
		Add(method + ": " + text, code, level);
	}

	public void AddParameter(String src, String type, String name, String value)
	{
		Messages.add("  " + name + " = " + value);
	}
}
