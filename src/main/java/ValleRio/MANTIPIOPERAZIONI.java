package ValleRio;

import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;

// A type of maintenance operation (MAN_TIPI_OPERAZIONI); here its key and its class name, which the maintenance programs name
public class MANTIPIOPERAZIONI extends IDDocument
{
	public static int MANTIPIOPERA_IDTIPOOPERAZ = 1;


	public static String GetClassName(boolean FullName)
	{
		// "MANTIPIOPERAZIONI" without package only when FullName is false and Glb.ClassWithPackage
		// is true; otherwise the qualified name.
		return (FullName 
				? MANTIPIOPERAZIONI.class.getName()
						: Glb.ClassWithPackage(MANTIPIOPERAZIONI.class) 
								?	MANTIPIOPERAZIONI.class.getName().substring(MANTIPIOPERAZIONI.class.getPackage().getName().length() + 1)
										:	MANTIPIOPERAZIONI.class.getName() );
	}

}
