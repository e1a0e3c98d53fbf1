// Stand-in for the Instant Developer runtime's IoT metadata connector: this application
// synchronises nothing, so the metadata stays as the document wrote it.
package com.progamma.doc;

public class IOTConnector
{
	public static void InitMetadata(Object mainFrm, DOMDObj md)
	{
	}
}
