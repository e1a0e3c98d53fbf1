package ValleRio;

import com.progamma.doc.IDDocument;

// A type of project (PRG_TIPI_PROGETTO); here only its key, which projects link to
public class TipoProgetto extends IDDocument
{
	/**
	 * Property number of the key, the only one declared here.
	 */
	public static int TIPOPROGETTO_IDTIPOPROGET = 1;
}
