// Stand-in for the Instant Developer runtime's error handler: reports the class, the method and the
// exception to stderr and keeps the last one, so that no error passes silently.
package com.progamma.is;

public class ErrObj
{
	public Exception LastError;

	public void ProcError(String className, String method, Exception e)
	{
		LastError = e;
		System.err.println("[" + className + "." + method + "] " + e);
	}
}
