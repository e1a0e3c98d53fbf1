package ValleRio;

// Global constants of the application: the visual styles the custom data fields are shown with
public class MyGlb
{
	/**
	 * Each style is identified by its number, 1 to 6; the numbers must stay distinct.
	 */
	public static final int VIS_CUSTDATASTYL = 1;
	public static final int VIS_CUSDATSTYBOO = 2;
	public static final int VIS_CUSDATSTYCOM = 3;
	public static final int VIS_RADIOSTYLE = 4;
	public static final int VIS_STATICFIELD = 5;
	public static final int VIS_COMMANBUTTO1 = 6;
}
