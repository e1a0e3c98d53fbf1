package ValleRio;

import com.progamma.doc.IDDocument;

// A type of article (ART_TIPI_ARTICOLO); here only its key, which articles link to
public class TipoArticolo extends IDDocument
{
	/**
	 * Property number of the key, the only one this class declares.
	 */
	public static int TIPOARTICOLO_IDTIPOARTICO = 1;
}
