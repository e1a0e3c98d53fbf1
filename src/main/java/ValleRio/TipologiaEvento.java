package ValleRio;

import com.progamma.doc.IDDocument;

// An event typology; here only its key, which templates link to
public class TipologiaEvento extends IDDocument
{
	/**
	 * Property number of the key, the only one declared here.
	 */
	public static int TIPOLOEVENTO_IDTIPOLOGIA = 1;
}
