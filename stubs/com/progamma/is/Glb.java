// Stand-in for the Instant Developer runtime's global helpers.
package com.progamma.is;

public class Glb
{
	public static boolean ClassWithPackage(Class c)
	{
		return c.getPackage() != null && c.getPackage().getName().length() > 0;
	}
}
