package ValleRio;

import com.progamma.doc.IDDocument;

// A customer profile (PROF_ID); here only its key, which functions and projects link to
public class ProfCustomers extends IDDocument
{
	/**
	 * Index of the PROF_ID property; the property indices here start at 1.
	 */
	public static int PROFCUSTOMER_PROFID = 1;
}
