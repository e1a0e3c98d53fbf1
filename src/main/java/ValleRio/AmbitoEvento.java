package ValleRio;

import com.progamma.doc.IDDocument;

// An event ambit (scope); here only its key, which role rows link to
public class AmbitoEvento extends IDDocument
{
	public static int AMBITOEVENTO_IDAMBITO = 1;
}
