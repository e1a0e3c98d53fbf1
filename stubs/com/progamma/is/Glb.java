// Stand-in for the Instant Developer runtime's global helpers: whether a class has a package, and
// colours as numbers.
package com.progamma.is;

public class Glb
{
	public static boolean ClassWithPackage(Class c)
	{
		return c.getPackage() != null && c.getPackage().getName().length() > 0;
	}

	// The colour of red, green and blue (0-255 each) as red + green * 256 + blue * 65536; the opacity
	// (0-100) is the browser's to apply and does not change the number
	public static int RGB(int red, int green, int blue, int opacity)
	{
		return red + green * 256 + blue * 65536;
	}
}
