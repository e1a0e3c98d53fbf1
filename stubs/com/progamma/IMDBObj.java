// Stand-in for the Instant Developer runtime's in-memory database object of a session.
// This project keeps no in-memory tables: it only reports its size, which the documents compare.
package com.progamma;

public class IMDBObj
{
	public int DBSize()
	{
		return 0;
	}
}
