package ValleRio;

import com.progamma.doc.IDDocument;

// An employee type (PER_TIPI_ANAGR); here only its key, which role rows link to
public class TipoPersonale extends IDDocument
{
	/**
	 * Property number of the key, the only one declared here.
	 */
	public static int TIPOPERSONAL_IDTIPOANAGR = 1;
}
