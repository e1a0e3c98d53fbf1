// Stand-in for the Instant Developer runtime's document helper: the application-wide hooks that
// every document hands its SQL results and named properties to. The base does nothing with them.
package com.progamma.doc;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;

public class IDDocHelper
{
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	}

	public void AfterSQLQuery(IDDocument doc, IDVariant sqlQuery, IDVariant type, IDCachedRowSet recordSet, IDVariant error)
	{
	}

	public void OnGetNamedPropertyDefinition(IDDocument doc, IDVariant propertyName, DOMDProp propertyDefinition)
	{
	}
}
