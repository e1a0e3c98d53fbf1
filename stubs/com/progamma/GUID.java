// Stand-in for the Instant Developer runtime's GUID helpers.
package com.progamma;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GUID
{
	// The GUID (upper case, with dashes) that stands for a document id: the same id gives the same GUID
	public static String DocID2GUID(String docID)
	{
		return UUID.nameUUIDFromBytes(docID.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase();
	}
}
