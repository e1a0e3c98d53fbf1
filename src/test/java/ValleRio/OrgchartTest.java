/*
 * Tests OrgchartController, which fills an Orgchart widget model with one Node per contact of a
 * customer. It keeps contacts and nodes in step as nodes are moved, added and removed. The changes
 * reach GCF_CONTATTI when the owning Clifor is saved, as the first test checks. Helpers open a
 * customer's chart into the shared chart field, find nodes by their shown name, and reach the
 * Contatto behind a node through LINKOBJEINST. setUp seeds customer 5 with a three-contact tree,
 * customer 6 with none, and GCFN_ID_CONTATTO at 3. The last test covers OrgchartNode documents of
 * function org charts.
 */
package ValleRio;

import static org.junit.Assert.*;

import BalkanOrgchartJs.Node;
import BalkanOrgchartJs.Orgchart;
import com.progamma.IDVariant;
import com.progamma.is.WebForm;
import org.junit.Before;
import org.junit.Test;

// The org chart of a customer's contacts, edited in the chart widget, and the nodes of the functions'
// org charts
public class OrgchartTest
{
	MyWebEntryPoint app;
	/**
	 * Shared by open() and node(); a test that opens a second chart replaces it first so the
	 * earlier nodes do not remain.
	 */
	Orgchart chart = new Orgchart();

	@Before
	public void setUp() throws Exception
	{
		App.reset();
		app = App.start("admin");
		App.sql(app, "insert into GCF_ANAGRAFICA (ID_CONTO, RAGIONE_SOCIALE) values (5, 'Acme Srl'), (6, 'Beta Spa')",
			"insert into GCF_CONTATTI (ID_CONTATTO, ID_CONTO, ID_PADRE, COGNOME, NOME, RUOLO, EMAIL, ATTIVO, IS_ASSISTANT) values "
				+ "(1, 5, null, 'Rossi', 'Mario', 'Direttore', 'm.rossi@acme.it', 'Y', 0), "
				+ "(2, 5, 1, 'Bianchi', 'Anna', 'Acquisti', null, 'N', 0), (3, 5, 1, 'Verdi', 'Luca', 'Segreteria', 'l.verdi@acme.it', 'Y', -1)",
			"insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('GCFN_ID_CONTATTO', 3)");
	}

	OrgchartController open(long idConto)
	{
		Clifor clifor = Clifor.getFromDB(new IDVariant(idConto), new IDVariant(0L), app, app.IMDB);
		return OrgchartController.create(clifor, new WebForm(), chart, app, app.IMDB);
	}

	Node node(String name)
	{
		// The shown name is surname then first name. Null when no node has it, which the removal
		// assertions rely on.
		for (Node n : chart.Nodes) if (n.NAME.stringValue().equals(name)) return n;
		return null;
	}

	Contatto contact(String name)
	{
		// Throws a NullPointerException if no node has the name, so callers pass only names that
		// exist.
		return (Contatto) node(name).LINKOBJEINST;
	}

	// A node the user adds under another one in the widget
	Node newNodeUnder(Node parent)
	{
		// Every field starts empty and the parent is set; addContact then gives the contact the
		// default name and role shown as "Contatto Nuovo".
		return Node.create(new IDVariant(""), new IDVariant(""), new IDVariant(""), new IDVariant(""), new IDVariant(0L), new IDVariant(""),
			parent, null, app, app.IMDB);
	}

	@Test
	public void contactsChartIsBuiltEditedAndSavedWithTheCustomer() throws Exception
	{
		OrgchartController c = open(5);
		// One node per contact of customer 5.
		assertEquals(3, chart.Nodes.size());
		Node rossi = node("Rossi Mario");
		assertEquals("Direttore", rossi.CONCEPT.stringValue());
		assertEquals("m.rossi@acme.it", rossi.DESCRIPTION.stringValue());
		assertNull(rossi.PARENTNODE);
		// An inactive contact gets "(inattivo) " before its role. Parents come from ID_PADRE, so
		// contact 2 hangs under contact 1.
		assertEquals("(inattivo) Acquisti", node("Bianchi Anna").CONCEPT.stringValue());
		assertSame(rossi, node("Bianchi Anna").PARENTNODE);
		// IS_ASSISTANT -1 reads as true.
		assertTrue(node("Verdi Luca").ISASSISTANT.booleanValue());
		// a contact dragged to the top of the chart has no parent any more
		node("Bianchi Anna").PARENTNODE = null;
		// alignNodeParent copies the node's missing parent into the contact, clearing IDPADRE, and
		// returns 0.
		assertEquals(0, c.alignNodeParent(node("Bianchi Anna")));
		assertTrue(contact("Bianchi Anna").getIDPADRE().isNull());

		assertEquals(0, c.addContact(newNodeUnder(rossi)));
		Contatto added = contact("Contatto Nuovo");
		// The new contact takes the parent node's contact, id 1, as its parent.
		assertEquals(1, added.getIDPADRE().intValue());
		assertSame(rossi, node("Contatto Nuovo").PARENTNODE);

		// the director leaves: the contacts under him move up to his parent (none)
		assertEquals(0, c.removeContact(contact("Rossi Mario")));
		assertNull(node("Rossi Mario"));
		// Three nodes remain: the two former children and the added contact.
		assertEquals(3, chart.Nodes.size());
		for (Node n : chart.Nodes)
		{
			assertNull(n.NAME.stringValue(), n.PARENTNODE);
			assertTrue(((Contatto) n.LINKOBJEINST).getIDPADRE().isNull());
		}

		// The contact's parent document is the customer. Saving it writes every change at once:
		// contact 1 deleted, three contacts without parent, and contact 4 from the sequence at 3
		// with the defaults Nuovo, Contatto and 'Y'.
		Clifor clifor = (Clifor) added.Parent();
		assertTrue(clifor.GetErrors().toString(), clifor.SaveToDB());
		assertEquals(0, app.QualibusDBObject.DBO().OpenRS("select 1 from GCF_CONTATTI where ID_CONTATTO = 1").RecordCount());
		assertEquals(3, app.QualibusDBObject.DBO().OpenRS("select 1 from GCF_CONTATTI where ID_CONTO = 5 and ID_PADRE is null").RecordCount());
		assertEquals(1, app.QualibusDBObject.DBO().OpenRS("select 1 from GCF_CONTATTI where ID_CONTATTO = 4 and NOME = 'Nuovo' and RUOLO = 'Contatto' and ATTIVO = 'Y'").RecordCount());
	}

	@Test
	public void aChartWithoutContactsGetsAFirstContact() throws Exception
	{
		open(6);
		assertEquals(1, chart.Nodes.size());
		// A customer with no contacts gets a placeholder contact.
		assertEquals("Contatto definisci", chart.Nodes.get(0).NAME.stringValue());
		assertEquals("Primo contatto", chart.Nodes.get(0).CONCEPT.stringValue());

		// removing the last contact of a chart gives a first contact again
		chart = new Orgchart();
		OrgchartController c = open(5);
		c.removeContact(contact("Bianchi Anna"));
		c.removeContact(contact("Verdi Luca"));
		c.removeContact(contact("Rossi Mario"));
		assertEquals(1, chart.Nodes.size());
		assertEquals("Contatto definisci", chart.Nodes.get(0).NAME.stringValue());
		// The placeholder belongs to the customer whose last contact was removed.
		assertEquals(5, contact("Contatto definisci").getIDCONTO().intValue());
	}

	// a node added after a removal gets an id no other node has: the assistant keeps its node
	@Test
	public void nodeAddedAfterARemovalLeavesTheOtherNodes() throws Exception
	{
		OrgchartController c = open(5);
		assertEquals(0, c.removeContact(contact("Bianchi Anna")));
		assertEquals(0, c.addContact(newNodeUnder(node("Rossi Mario"))));
		assertEquals(0, c.removeContact(contact("Verdi Luca")));
		assertNull(node("Verdi Luca"));
		// Only the director and the added node are left.
		assertEquals(2, chart.Nodes.size());
		assertNotNull(node("Contatto Nuovo"));
	}

	@Test
	public void aContactInUseIsNotDeleted() throws Exception
	{
		// Contact 1 is referenced by one project interface and two memos.
		App.sql(app, "insert into PRG_INTERFACCE (ID_INTERF, ID_PROGETTO, ID_TIPO_INTERF, ID_CONTO, ID_CONTATTO, COSTO_PREVISTO, "
			+ "RECEIVE_DOC_NOTIFICATION, INTERFACE_ADMIN) values (1, 100, 1, 5, 1, 0, 'N', 'N')",
			"insert into DIS_PROMEMORIA (ID_PROMEMORIA, ASF_CF_ID_CONTATTO, RISERVATO) values (1, 1, 'N'), (2, 1, 'N')");
		OrgchartController c = open(5);
		Contatto rossi = contact("Rossi Mario");
		c.removeContact(rossi);
		// The alert counts the referencing rows by kind. The contact stays undeleted and its node
		// and children are unchanged.
		assertEquals("Non è possibile eliminare il contatto <b>Mario Rossi</b> (<i>Direttore</i>): "
			+ "è usato da 1 interfacce di progetto, 2 promemoria", app.AlertMessage().stringValue());
		assertFalse(rossi.Deleted());
		assertEquals(3, chart.Nodes.size());
		assertSame(node("Rossi Mario"), node("Bianchi Anna").PARENTNODE);
	}

	OrgchartNode orgNode(long id, Long parent, long orgchart) throws Exception
	{
		OrgchartNode n = new OrgchartNode(app, app.IMDB);
		n.Init();
		n.setIDORGFUNZION(new IDVariant(id));
		// A null parent makes the node a root.
		n.setIDORGFUNZPAD(parent == null ? new IDVariant() : new IDVariant(parent));
		n.setIDFUNZIONE(new IDVariant(1L));
		n.setIDORGANIGRAM(new IDVariant(orgchart));
		n.setSEQUENZA(new IDVariant(1L));
		n.setFORMA(new IDVariant(1L));
		n.setCOLORE(new IDVariant(1L));
		n.setTEAM(new IDVariant(1L));
		return n;
	}

	@Test
	public void orgchartNodesSaveLoadAndCheckTheirParents() throws Exception
	{
		App.sql(app, "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA) values (1, 'DIR', 'Direzione', 'Y')",
			"insert into MSQ_ORGANIGRAMMI (ID_ORGANIGRAMMA) values (1)");
		OrgchartNode root = orgNode(10, null, 1);
		assertTrue(root.GetErrors().toString(), root.SaveToDB());
		// The child is saved after its parent so its parent key can be found.
		assertTrue(orgNode(11, 10L, 1).SaveToDB());
		OrgchartNode loaded = new OrgchartNode(app, app.IMDB);
		loaded.setIDORGFUNZION(new IDVariant(11L));
		loaded.LoadFromDB();
		assertEquals(10, loaded.getIDORGFUNZPAD().intValue());
		assertEquals(1, loaded.getTEAM().intValue());

		OrgchartNode elsewhere = orgNode(12, null, 9);
		// Org chart 9 does not exist, so the save is refused naming the missing row.
		assertFalse(elsewhere.SaveToDB());
		assertTrue(elsewhere.GetErrors().toString(), elsewhere.GetErrors().toString().contains("Orgchart: no row with ID ORGANIGRAMMA=9"));

		root.set_Deleted(true);
		// Deleting the root is refused; node 11 still names it as parent.
		assertFalse(root.SaveToDB());
	}
}
