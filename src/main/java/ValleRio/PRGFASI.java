package ValleRio;

import com.progamma.doc.IDDocument;

// A phase of a project (PRG_FASI); here only its key, which reminders link to
public class PRGFASI extends IDDocument
{
	public static int PRGFASI_IDFASE = 1;
}
