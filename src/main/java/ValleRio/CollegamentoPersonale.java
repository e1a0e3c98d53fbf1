package ValleRio;

import com.progamma.doc.IDDocument;

// An employee as a link target (PER_ANAGRAFICA); here only its key, which project interfaces link to
public class CollegamentoPersonale extends IDDocument
{
	/**
	 * Index of the key property, for code reading it by number.
	 */
	public static int COLLEGPERSON_IDDIPENDENTE = 1;
}
