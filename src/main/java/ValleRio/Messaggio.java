package ValleRio;

import com.progamma.doc.IDDocument;

// A discussion message (MSG_MESSAGGI); here only its key, which discussions link to
public class Messaggio extends IDDocument
{
	/**
	 * Property index 1; the class declares no metadata of its own.
	 */
	public static int MESSAGGIO_IDMESSAGGIO = 1;
}
