package ValleRio;

import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;

// A phase of a project (PRG_FASI); here only its key, which reminders link to, and its class name, which the smart lookup names
public class PRGFASI extends IDDocument
{
	public static int PRGFASI_IDFASE = 1;


	public static String GetClassName(boolean FullName)
	{
		return (FullName 
				? PRGFASI.class.getName()
						: Glb.ClassWithPackage(PRGFASI.class) 
								?	PRGFASI.class.getName().substring(PRGFASI.class.getPackage().getName().length() + 1)
										:	PRGFASI.class.getName() );
	}

}
