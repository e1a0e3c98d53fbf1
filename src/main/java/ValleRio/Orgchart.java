package ValleRio;

import com.progamma.doc.IDDocument;

// An organisation chart (MSQ_ORGANIGRAMMI); here only its key, which the chart's nodes link to
public class Orgchart extends IDDocument
{
	/**
	 * Index of the key in the property array.
	 */
	public static int ORGCHART_IDORGANIGRAM = 1;
}
