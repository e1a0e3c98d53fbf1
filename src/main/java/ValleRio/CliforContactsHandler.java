package ValleRio;

import BalkanOrgchartJs.Node;

import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDObject;

import java.util.ListIterator;

/**
 * Keeps the tree nodes built from the contacts of one Clifor, keyed by node id. Every method
 * catches its own exceptions, reports them through ErrObj.ProcError and returns null, -1 or false.
 */
public class CliforContactsHandler extends IDObject
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  private Clifor CLIFOR=null;
  /**
   * Node id to Node. Every entry is made by createNodeFromContact, so each LINKOBJEINST here is a
   * Contatto.
   */
  private IDMap NODESMAPPING=new IDMap();
  /**
   * 0 until contacts are loaded, then -1, so loadContacts runs at most once per handler.
   */
  private IDVariant CONTACLOADED=new IDVariant(0,1);
  /**
   * Only ever raised, so ids freed by removeNode are never given out again.
   */
  private IDVariant LASTNODEID=new IDVariant(0,1);
  
  public static void ImdbInit(IMDBObj IMDB)
  {
  }
  
  public CliforContactsHandler()
  {
     super();
  }
  
  public CliforContactsHandler(Object w, Object imdb)
  {
    super();
    SetMainFrm(w, imdb);
  }
  
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    MainFrm = (MyWebEntryPoint) mainfrm;
    IMDB = (IMDBObj) imdb; 
    super.SetMainFrm(mainfrm, imdb);
  }

  public IDCollection computeNodes() 
  {
    StringBuffer DATABUFFER = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
     try 
    {
      //trovo nodi ricorsivamente partendo dal primo contatto
        TransCount=0;
        // Later calls reuse CLIFOR.CONTACTS as it stands, including contacts added or edited
        // through this handler.
        if (CONTACLOADED.equals(new IDVariant(0L), true)) 
        {
          ReturnStatus=CLIFOR.loadContacts();
          CONTACLOADED = new IDVariant(-1L);
        }
        // A null parent contact and a null parent node start the scan from the contacts whose
        // IDPADRE is empty.
        ReturnStatus=recNodeComputation(CLIFOR.CONTACTS,null,null);
       
        //se non è stato creato nessun nodo creo adesso il primo contatto
        if (new IDVariant(NODESMAPPING.Size()).equals(new IDVariant(0L), true)) 
        {
          // Reached when no contact is a live root, e.g. an empty collection or only deleted
          // roots.
          ReturnStatus=createFirstNode();
        }
        IDCollection v_NODES = null;//Return-Value
        // we extract here nodes
        v_NODES= getAllNodes();
        return v_NODES;
    }
     catch (Exception ex) 
    {
      MainFrm.ErrObj.ProcError("CliforContactsHandler", "computeNodes", ex);
    }
     return null;
  }
  
// The id of a new node: one more than the last one given, so that no node in NODESMAPPING has it
private IDVariant newNodeId()
{
  // After ids 1, 2 and 3 have been given, this yields 4.
  LASTNODEID= IDL.Add(LASTNODEID,new IDVariant((long)1));
  return LASTNODEID;
}

// Text shown as plain characters inside an HTML message
private IDVariant htmlText(IDVariant text)
{
  String s = text.stringValue();
  // "&" must be replaced first: otherwise the "&" of "&lt;" would become "&amp;lt;". Example:
  // a<b&c gives a&lt;b&amp;c.
  s = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
  return new IDVariant(s);
}

public Node getNodeFromContact
(
 Contatto contatto // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  Node v_NODE = null;//Return-Value
  IDArray v_KEYS = null;/*local*/
  v_KEYS= NODESMAPPING.GetKeys();
  // scan of the collection
  for(IDVariant index= new IDVariant(0,1);index.compareTo(new IDVariant(v_KEYS.Size()),true)<0;index= IDL.Add(index,new IDVariant((long)1)))
  {
            Node META_NODE = null;      /*local*/
            META_NODE= (Node) NODESMAPPING.get_Object(v_KEYS.get_Value(index));
            Contatto META_LINCONT = null;      /*local*/
            META_LINCONT= (Contatto) META_NODE.LINKOBJEINST;
            //ricerca del nodo collegato al contatto
            if (META_LINCONT.getIDCONTATTO().equals(contatto.getIDCONTATTO(),true))
            {v_NODE= META_NODE;
              return v_NODE;
            }
        }
  
  return v_NODE;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "getNodeFromContact",ex);
  }
return null;
}

private Node createNodeFromContact
(
 IDVariant nodeId, // input
 Contatto contact, // input
 Node nodparent, // input
 IDVariant assistant // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  IDVariant v_INACTIVE = null;/*local*/
  // creazione del nodo a partire dal contatto
  v_INACTIVE= contact.getATTIVO().equals(new IDVariant("N"),true)?new IDVariant("(inattivo)"):new IDVariant("");
  IDVariant v_CONCEPT = null;/*local*/
  v_CONCEPT= SH.Concat(v_INACTIVE,contact.getRUOLO(),new IDVariant(" "),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
  IDVariant v_NAME = null;/*local*/
  // Surname first, then name, separated by one space.
  v_NAME= IDL.FormatMessage(new IDVariant("|1 |2"),contact.getCOGNOME(),contact.getNOME());
  IDVariant v_DESCRIPTION = null;/*local*/
  v_DESCRIPTION= contact.getEMAIL().compareTo(new IDVariant(""),true)!=0?contact.getEMAIL():new IDVariant("");
  IDVariant v_ISASSISTANT = null;/*local*/
  // The node is an assistant if the caller asks for it or the contact itself is one.
  v_ISASSISTANT= new IDVariant(assistant.booleanValue()||contact.getISASSITANT().booleanValue());
  Node v_NODE = null;/*local*/
  v_NODE= Node.create(nodeId,v_CONCEPT,v_NAME,v_DESCRIPTION,v_ISASSISTANT,new IDVariant(""),nodparent,contact,MainFrm.BalkanOrgchartJsObject.MainFrm,MainFrm.BalkanOrgchartJsObject.IMDB);
  // Reusing an id stores the new node under the key of the old one, which replaceNodeForContatto
  // relies on.
  NODESMAPPING.set_Object(nodeId,v_NODE);
  return v_NODE;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "createNodeFromContact",ex);
  }
return null;
}

private IDCollection getAllNodes() 
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  IDCollection v_NODES = null;/*local*/
  v_NODES= new IDCollection();
  IDArray v_KEYS = null;/*local*/
  v_KEYS= NODESMAPPING.GetKeys();
  // scan of the collection
  for(IDVariant index= new IDVariant(0,1);index.compareTo(new IDVariant(v_KEYS.Size()),true)<0;index= IDL.Add(index,new IDVariant((long)1)))
  {
            Node node = null;      /*local*/
            node= (Node) NODESMAPPING.get_Object(v_KEYS.get_Value(index));
            v_NODES.Add(node);
        }
  
  return v_NODES;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "getAllNodes",ex);
  }
return null;
}

public int setClifor
(
 Clifor clifor // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  CLIFOR= clifor;
  return 0;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "setClifor",ex);
  }
return -1;
}

public static CliforContactsHandler create
(
 Clifor clifor, // input
 MyWebEntryPoint MainFrm, // input
 IMDBObj IMDB // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  CliforContactsHandler v_CH = null;/*local*/
  v_CH= new CliforContactsHandler(MainFrm,IMDB);
  v_CH.setClifor(clifor);
  return v_CH;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "create",ex);
  }
return null;
}

private int recNodeComputation
(
 IDCollection contacts, // input
 Contatto currentParentContatto, // input
 Node currentParentNode // input/output
 )
{
  StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  // scan of the collection
  
  ListIterator contactIterator = contacts.GetLoopCollection().listIterator();
  while (contactIterator.hasNext())
  {
     Contatto contact = (Contatto) contactIterator.next();
            //cerco se il contatto è un possibile figlio del parent node passato
            if (((contact.getIDPADRE().equals(new IDVariant(),true))&&(currentParentContatto==null))||
                    ((currentParentNode!=null)&&(contact.getIDPADRE().equals(currentParentContatto.getIDCONTATTO(),true)))) {
                //se il contatto è stato eliminato non va considerato per la creazione del grafo
                if (new IDVariant(contact.Deleted()).equals(new IDVariant(0L),true)) {
                    //è un contatto figlio del parent contatto (collegato al currentParentNode)
                    //creo quindi un nuovo nodo con questa informazione
                    IDVariant v_NEWNODEID = null;/*local*/
                    v_NEWNODEID= newNodeId();
                    Node v_NODE = null;
                    v_NODE= createNodeFromContact(v_NEWNODEID,contact,currentParentNode,new IDVariant((long)0));
                    //richiamo la funzione ricorsiva per trovare i figli di questo nodo
                    recNodeComputation(contacts,contact,v_NODE);
                }
            }
        }
  
  currentParentNode = null;
  return 0;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "recNodeComputation",ex);
  }
return -1;
}

private int createFirstNode() 
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  Contatto C = null;/*local*/
  // A placeholder contact, so the chart always has at least one node.
  C= Contatto.create(CLIFOR,new IDVariant("Contatto"),new IDVariant("definisci"),MainFrm,IMDB);
  C.setRUOLO(new IDVariant("Primo contatto"));
  // Added to CONTACTS so later lookups and updates find the contact behind this root node.
  CLIFOR.CONTACTS.Add(C);
  Node N = null;/*local*/
  N= createNodeFromContact(newNodeId(),C,null,new IDVariant((long)0));
  return 0;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "createFirstNode",ex);
  }
return -1;
}

public Node updateContactNode
(
 Contatto contatto // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  // The stored contact is updated before the node is rebuilt from it. A contact not in the
  // collection is skipped and still returns 0.
  ReturnStatus= updateContattoInClifor(contatto);
  Node v_NODEUPDATED = null;/*local*/
  v_NODEUPDATED= replaceNodeForContatto(contatto);
  return v_NODEUPDATED;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "updateContactNode",ex);
  }
return null;
}

private int updateContattoInClifor
(
 Contatto contact // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  // scan of the collection
  ListIterator contactIterator = CLIFOR.CONTACTS.GetLoopCollection().listIterator();
  while (contactIterator.hasNext())
  {
    Contatto currentContact=(Contatto)contactIterator.next();
            //cerco il contatto all'interno della collection per fare l'update
            if (currentContact.getIDCONTATTO().equals(contact.getIDCONTATTO(),true)) {
                currentContact.CopyFrom(contact);
                return 0;
            }
        }
  
  return 0;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "updateContattoInClifor",ex);
  }
return -1;
}

private Node replaceNodeForContatto
(
 Contatto contatto // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try 
{
  TransCount=0;
  //trovo il node object che è da rimuovere
    Node v_PREVINODEOBJ = null;/*local*/
    v_PREVINODEOBJ= getNodeFromContact(contatto);
    //ottengo il nodo parent
    Node v_PARENT = null;/*local*/
    // If no node links this contact, this access throws and the method returns null after
    // reporting the error.
    v_PARENT= v_PREVINODEOBJ.PARENTNODE;
    //creo il nuovo nodo
    Node v_NEWNODE = null;/*local*/
    // Same id and same parent as the old node, so the new node takes its place in NODESMAPPING.
    v_NEWNODE= createNodeFromContact(v_PREVINODEOBJ.getID(),contatto,v_PARENT,new IDVariant((long)0));
    return v_NEWNODE;
  }

catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "replaceNodeForContatto",ex);
  }
return null;
}

public boolean deleteContact
(
 Contatto contact, // input
 IDVariant message // output
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try 
{
  TransCount=0;
  IDVariant v_DELETIRESULT=new IDVariant(0,1);//Return-Value
    //dichiaro la variabile di ritorno della chiamata canBeDeleted, 
    //se dovesse essere non vuoto conterebbe il messaggio d'errore
    IDVariant v_ERRORMESSAGE = new IDVariant(0,5);/*local*/
    //controllo se il contatto è eliminabile
    IDVariant v_CONTCANBEDEL = null;/*local*/
    v_CONTCANBEDEL= new IDVariant(contact.canBeDeleted(v_ERRORMESSAGE));
    IDVariant v_SUCCESDELETE = null;
    // -1 means success. It drops to 0 only if flagging or reassigning throws.
    v_SUCCESDELETE= new IDVariant((long)-1);
    //se il contatto è eliminabile vado avanti
    if (v_CONTCANBEDEL.booleanValue()) 
    {
        try 
        {
            //setto la proprietà cancellata del contatto su true
            contact.set_Deleted(true);
            //riassegno i parent contacts dei contatti figli di quello da eliminare
            reassignChildrenParents(contact);
        }
         catch (Exception e) 
        {
          v_SUCCESDELETE= new IDVariant((long)0);
           }
    }
    IDVariant v_EXPLAINATION = null;/*local*/
    //creo una stringa esplicativa dell'errore in maniera differente a seconda che sia un problema di relazioni con altri contatti oppure per altri motivi
    v_EXPLAINATION = ( v_SUCCESDELETE.equals(new IDVariant((long)0),true) ? new IDVariant("Altri motivi") : v_ERRORMESSAGE );
    IDVariant v_ROLE = null;/*local*/
    //elaboro la descrizione del ruolo che verrà usata per la formattazione del messaggio d'errore
    v_ROLE = ( contact.getRUOLO().equals(new IDVariant(""),true) ? new IDVariant("") : IDL.Add(IDL.Add(new IDVariant("(<i>"),htmlText(contact.getRUOLO())),new IDVariant("</i>)")) );
      //se non è possibile eliminare il contatto oppure se ci sono stati problemi durante l'eliminazione
    if (v_CONTCANBEDEL.equals(new IDVariant((long)0),true) || v_SUCCESDELETE.equals(new IDVariant((long)0),true)) {
      //imposto il messaggio di ritorno del caso errore
      message.set(IDL.FormatMessage(new IDVariant("Non è possibile eliminare il contatto <b>|1 |2</b> |3: |4"),htmlText(contact.getNOME()),htmlText(contact.getCOGNOME()),v_ROLE,v_EXPLAINATION));
    }
    // True only when deletion was allowed and neither step threw.
    v_DELETIRESULT= new IDVariant(v_CONTCANBEDEL.booleanValue() && v_SUCCESDELETE.booleanValue());
    return v_DELETIRESULT.booleanValue();
  }
  
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "deleteContact",ex);
  }
return false;
}

/**
 * Moves the live children of a contact up one level: each child's IDPADRE becomes the contact's
 * own IDPADRE, and its node's parent becomes the contact node's parent. Children of a root become
 * roots. Returns the nodes that changed.
 */
public com.progamma.doc.IDCollection reassignChildrenParents
(
 Contatto contact // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try 
{
  TransCount=0;
  IDCollection v_NOTOBEUPINOR=null;//Return-Value
  v_NOTOBEUPINOR= new IDCollection();
    //cerco i parent di questo nodo
    Node v_LINKEDNODE = null;/*local*/
    v_LINKEDNODE= getNodeFromContact(contact);
    Node v_NEWPARENT = null;/*local*/
    // Throws, and so returns null, if the contact has no node.
    v_NEWPARENT= v_LINKEDNODE.PARENTNODE;
    // scan of the collection for future children of current contact
    ListIterator contactIterator = CLIFOR.CONTACTS.GetLoopCollection().listIterator();
    while (contactIterator.hasNext())
    {
        Contatto contactItem=(Contatto)contactIterator.next();
            if (contactItem.getIDPADRE().equals(contact.getIDCONTATTO(),true) && 
                    new IDVariant(contactItem.Deleted()).equals(new IDVariant(0L),true)) {
                //imposto il nuovo parent del contatto figlio che sto considerando
                contactItem.setIDPADRE(contact.getIDPADRE());
                //aggiorno anche il parent del node collegato
                Node node = null;/*local*/
                node= getNodeFromContact(contactItem);
                node.PARENTNODE= v_NEWPARENT;
                //aggiungo il nodo alla lista dei nodi che hanno bisogno di un update
                v_NOTOBEUPINOR.Add(node,null,true,false);
            }
        }
  
  return v_NOTOBEUPINOR;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "reassignChildrenParents",ex);
  }
return null;
}

public int removeNode
(
 Node node // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try 
{
  TransCount=0;
    // Only the map entry is removed. The contact and the nodes that name this one as parent are
    // left as they are.
    NODESMAPPING.Remove(node.getID());
    return 0;
  }

catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "removeNode",ex);
  }
return -1;
}

public boolean contactHasChildren
(
 Contatto contact // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try 
{
  TransCount=0;
  IDVariant v_HASCHILDREN=new IDVariant(0,1);//Return-Value
  // scan of the collection
    ListIterator contactIterator = CLIFOR.CONTACTS.GetLoopCollection().listIterator();
    while (contactIterator.hasNext())
    {
        Contatto contactItem=(Contatto)contactIterator.next();
            //Scorro i contatti della collection di Clifor e vedo se trovo qualche contatto la cui parent property è uguale all'id del contatto passato per riferimento.
            if (contactItem.getIDPADRE().equals(contact.getIDCONTATTO(),true)) {
                //i figli eliminati non vengono esclusi dal controllo
                v_HASCHILDREN=new IDVariant(-1L);
                return v_HASCHILDREN.booleanValue();
              }
        }
  return v_HASCHILDREN.booleanValue();
}

catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "contactHasChildren",ex);
  }
return false;
}

public Node AddContact
(
 Node node // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try 
{
  TransCount=0;
  Node v_NEWNODE=null;//Return-Value
  Contatto v_NEWCONTACT = null;/*local*/
  
  v_NEWCONTACT= generateNewContatto(node);
  
  //crea un nuovo nodo dal contatto appena generato
  v_NEWNODE= generateNewNode(node,v_NEWCONTACT);
  
  return v_NEWNODE;
}
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "AddContact",ex);
  }
return null;
}

private Contatto generateNewContatto
(
 Node node // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  IDVariant v_NAMENEWCONTA = null;
        // The passed node's assistant flag decides both the name and the role of the new contact.
        v_NAMENEWCONTA=(node.getISASSISTANT().booleanValue()?new IDVariant("Assistente"):new IDVariant("Contatto"));
        Contatto v_NEWCONTACT=null;//Return-Value
        v_NEWCONTACT= Contatto.create(CLIFOR,v_NAMENEWCONTA,new IDVariant("Nuovo"),MainFrm,IMDB);
        v_NEWCONTACT.setRUOLO((node.getISASSISTANT().booleanValue()?new IDVariant("Assistente"):new IDVariant("Contatto")));
        v_NEWCONTACT.setISASSITANT(node.getISASSISTANT());
        //cerco il parent contact associato al parent node del nodo passato
        if (node.PARENTNODE!=null)
        {
          if (node.PARENTNODE.LINKOBJEINST!=null)
          {
            // Checked before the cast because LINKOBJEINST is typed loosely.
            if(Contatto.IsMyInstance(node.PARENTNODE.LINKOBJEINST)) 
            {
              Contatto v_PARENTCONTAT = null;/*local*/
              v_PARENTCONTAT= (Contatto) node.PARENTNODE.LINKOBJEINST;
              v_NEWCONTACT.setIDPADRE(v_PARENTCONTAT.getIDCONTATTO());
            }
          }
        }
        //aggiungo il nuovo contatto alla collection dei contatti di Clifor
        CLIFOR.CONTACTS.Add(v_NEWCONTACT);
        return v_NEWCONTACT;
  }
  
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "generateNewContatto",ex);
  }
return null;
}

private Node generateNewNode
(
 Node node, // input
 Contatto contact // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  Node v_NEWNODE = null; //Return-value
  //recupero il node parent 
  if (node.PARENTNODE!=null) {
    Node v_PARENTNODE = null;/*local*/
    // The parent is taken from NODESMAPPING by id, so the new node hangs under the node this
    // handler holds, not the instance the caller passed.
    v_PARENTNODE= (Node) NODESMAPPING.get_Object(node.PARENTNODE.getID());
    //creo un nuovo node a partire dal contatto generato
    v_NEWNODE= createNodeFromContact(newNodeId(),contact,v_PARENTNODE,node.getISASSISTANT());
  }
  else {
    v_NEWNODE= createNodeFromContact(newNodeId(),contact,null,new IDVariant((long)0));
  }
  return v_NEWNODE;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "generateNewNode",ex);
  }
return null;
}

public int updateContactParent
(
 Node node // input
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  Contatto v_LINKEDCONTAT = null;/*local*/
  v_LINKEDCONTAT= (Contatto) node.LINKOBJEINST;
  if (v_LINKEDCONTAT!=null) {
    //se il contatto esiste procedo ad aggiornare la proprietà relativa all'id del contatto padre
    if (v_LINKEDCONTAT.getIDCONTATTO().booleanValue()) {
      Node v_NEWPARENT = null;/*local*/
      v_NEWPARENT= node.PARENTNODE;
      Contatto v_NEWPARLINCON = null;/*local*/
      if (v_NEWPARENT==null) {
        // An empty IDPADRE makes the contact a root again, matching the root test in
        // recNodeComputation.
        v_LINKEDCONTAT.setIDPADRE(new IDVariant());
      } else {
        // The new parent node must also link a Contatto, or this cast throws.
        v_NEWPARLINCON= (Contatto) v_NEWPARENT.LINKOBJEINST;
        v_LINKEDCONTAT.setIDPADRE(v_NEWPARLINCON.getIDCONTATTO());
      }
    }
  }
  return 0;
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "updateContactParent",ex);
  }
return -1;
}

public boolean isEmpty
(
 
 )
{
StringBuffer DATABUFFER = new StringBuffer();
int TransCount = 0, ReturnStatus = 0;
try {
  TransCount=0;
  IDVariant v_ISEMPTY=null;//Return-Value
  v_ISEMPTY= new IDVariant(new IDVariant(CLIFOR.CONTACTS.Count()).equals(new IDVariant((long)0),true));
  return v_ISEMPTY.booleanValue();
  }
catch (Exception ex) 
{
  MainFrm.ErrObj.ProcError("CliforContactsHandler", "isEmpty",ex);
  }
return false;
}


   }
