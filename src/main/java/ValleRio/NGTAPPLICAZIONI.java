package ValleRio;

import com.progamma.doc.IDDocument;

// An application of the menu (NGT_APPLICAZIONI); here only its key, which Qapp data rows link to
public class NGTAPPLICAZIONI extends IDDocument
{
	/**
	 * Index of the key in the property array.
	 */
	public static int NGTAPPLICAZI_IDAPPLICAZIO = 1;
}
