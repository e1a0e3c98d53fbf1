package ValleRio;

import com.progamma.doc.IDDocument;

// A family of articles (ART_FAMIGLIE); here only its key, which articles link to
public class ARTFAMIGLIE extends IDDocument
{
	/**
	 * Property index of the family key, counted from 1 like the other documents' indexes.
	 */
	public static int ARTFAMIGLIE_IDFAMIGLIE = 1;
}
