// Stand-in for the Instant Developer runtime's command manager: builds the session's command tree.
package com.progamma.is;

public class CmdObj
{
	// Appends the command to the command set, after its other commands
	public void AppendCommand(ACommand parent, ACommand child)
	{
		parent.commands.add(child);
	}
}
