package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import java.sql.Connection;
import java.sql.SQLException;

// The application's sequences: a new unique integer for each name, kept in SW9_SEQUENCES
public class Sequence
{
	// The next value of the named sequence; a name met for the first time starts at 1
	public static IDVariant getNextSequence(IDVariant seqName, IDVariant flag, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		try
		{
			// Increment and read-back run in one transaction: the updated row stays locked until the value is read
			Connection conn = MainFrm.QualibusDBObject.DBO().getConnection();
			conn.setAutoCommit(false);
			try
			{
				String v_NAME = IDL.CSql(seqName, 0, MainFrm.QualibusDBObject.DBO());
				SQL.append("update SW9_SEQUENCES set LAST_ID = LAST_ID + 1 where SEQ_NAME = " + v_NAME);
				if (MainFrm.QualibusDBObject.DBO().Execute(SQL) == 0)
				{
					try
					{
						MainFrm.QualibusDBObject.DBO().Execute("insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values (" + v_NAME + ", 1)");
					}
					catch (SQLException e)
					{
						// Another session created the name meanwhile; if not, the insert's own error is the one to report
						if (MainFrm.QualibusDBObject.DBO().Execute(SQL) == 0)
							throw e;
					}
				}
				SQL = new StringBuffer("select LAST_ID from SW9_SEQUENCES where SEQ_NAME = " + v_NAME);
				IDCachedRowSet C1 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				C1.MoveNext();
				IDVariant v_LASTID = C1.Get("LAST_ID", 1);
				conn.commit();
				return v_LASTID;
			}
			finally
			{
				conn.rollback();
				conn.setAutoCommit(true);
			}
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("Sequence", "getNextSequence", e);
			return new IDVariant();
		}
	}
}
