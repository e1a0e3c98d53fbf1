// Stand-in for the old JDBC row-set metadata sun.jdbc.rowset.RowSetMetaDataImpl (gone from current
// JDKs): the column count, names, labels and java.sql.Types of a row set, as its successor
// javax.sql.rowset.RowSetMetaDataImpl keeps them.
package sun.jdbc.rowset;

public class RowSetMetaDataImpl extends javax.sql.rowset.RowSetMetaDataImpl
{
}
