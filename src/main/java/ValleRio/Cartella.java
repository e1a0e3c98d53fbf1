package ValleRio;

import com.progamma.doc.IDDocument;

// A document folder; here only its key, which projects link to
public class Cartella extends IDDocument
{
	/**
	 * Only the key's property index is declared here.
	 */
	public static int CARTELLA_IDCARTELLA = 1;
}
