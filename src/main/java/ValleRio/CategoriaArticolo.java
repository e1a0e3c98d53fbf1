package ValleRio;

import com.progamma.doc.IDDocument;

// A goods category of articles (ART_CATEGORIE_MERCE); here only its key, which articles link to
public class CategoriaArticolo extends IDDocument
{
	/**
	 * Only the key's property index is declared here.
	 */
	public static int CATEGOARTICO_IDCATEGMERCE = 1;
}
