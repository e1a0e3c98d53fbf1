// Stand-in for the Instant Developer runtime's command (ACommand): a menu or toolbar command, or a
// command set holding other commands, with its caption, code and visibility / enabling per form.
package com.progamma.is;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ACommand
{
	public String Code = "";
	public boolean IsCmdSet;
	public boolean IsMenu;
	public boolean IsToolbar;
	private String caption = "";
	private final Map<Integer, Boolean> visible = new HashMap<>();
	private final Map<Integer, Boolean> enabled = new HashMap<>();
	final List<ACommand> commands = new ArrayList<>();

	public String Caption() { return caption; }
	public void set_bCaption(String c) { caption = c; }
	public void set_bVisible(int formIdx, boolean b) { visible.put(formIdx, b); }
	public void set_bEnabled(int formIdx, boolean b) { enabled.put(formIdx, b); }

	// The commands appended to this one, in order
	public List<ACommand> Commands() { return new ArrayList<>(commands); }
}
