package ValleRio;

import com.progamma.doc.IDDocument;

// A contact of a customer or supplier (GCF_CONTATTI); here only its key, which reminders link to
public class Contatto extends IDDocument
{
	public static int CONTATTO_IDCONTATTO = 1;
}
