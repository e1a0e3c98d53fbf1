// Stand-in for the web host (the servlet container that runs Instant Developer applications):
// creates the application object for one session as the web server does, runs its start for the
// user name given as argument, and prints the logged user and the main menu, or the start's message.
package com.progamma.is;

import ValleRio.MyWebEntryPoint;
import com.progamma.IDVariant;

public class Launcher
{
	public static void main(String[] args)
	{
		MyWebEntryPoint app = new MyWebEntryPoint();
		app.RealPath = "src/main/webapp";
		String msg = app.start(new IDVariant(args.length > 0 ? args[0] : "")).stringValue();
		if (msg.length() > 0)
		{
			System.out.println(msg);
			System.exit(1);
		}
		System.out.println("Utente: " + app.LOGGEDUSER.getCODUTENTE().stringValue() + " - " + app.LOGGEDUSER.getDESCRUTENTE().stringValue());
		System.out.println("Menu principale:");
		print(app.mainMenu, 1);
	}

	// Each command's caption and code, indented by its level in the tree
	static void print(ACommand set, int level)
	{
		for (ACommand c : set.Commands())
		{
			System.out.println("  ".repeat(level) + c.Caption() + "  [" + c.Code + "]");
			print(c, level + 1);
		}
	}
}
