package ValleRio;

import com.progamma.doc.IDDocument;

// An article (ART_ANAGRAFICA); here only its key, which projects link to
public class Articolo extends IDDocument
{
	/**
	 * Property index of the article key; index 1 is the first property slot.
	 */
	public static int ARTICOLO_IDARTICOLO = 1;
}
