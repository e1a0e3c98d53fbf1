// Stand-in for the Instant Developer runtime's plain object base: an object bound to the session.
package com.progamma.doc;

public class IDObject
{
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	}
}
