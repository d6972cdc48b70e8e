package com.ibm.frameworks.industrial.mm.rdfdiff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Generates an incremental file representing the difference between two source
 * RDF/XML files. This is done by sorting the current source files and comparing
 * the two files. 
 * 
 *  The initial sort (with the xsl transformer) is done in one pass per file,
 *  writing the sorted result to a temporary file.
 *  
 *  After the sort transform, the sorted files are read in splits (using the
 *  split XSLT transform) and compared in a single streaming pass, to limit
 *  heap usage. Nodes only in the original go to the reverse difference model,
 *  nodes only in the new file go to the forward difference model, and
 *  identical nodes are ignored.
 * 
 * Steps:
 *   1. Run transform on each file
 *   2. Execute the diff
 *   3. Write out the incremental
 */
public class RDFDiffWorker {

	// XSL files to transform a provided file into to final RDF incremental file
	private static String sortFile				= "com/ibm/frameworks/industrial/mm/rdfdiff/sortRDF.xsl";
	private static String formatFile			= "com/ibm/frameworks/industrial/mm/rdfdiff/cleanUp.xsl";	

	// XSL transform to use when breaking the large file into pieces
	private static String splitFile				= "com/ibm/frameworks/industrial/mm/rdfdiff/splitRDF.xsl";			
	
	// vectors to store the deleted and added nodes
	private Vector<Node> deletedNodes			= new Vector<Node>();
	/**
	 * These lists hold every difference in memory until buildRDFFile writes them. Each list keeps
	 * the sorted order in which its nodes were found, and that order is written out.
	 */
	private Vector<Node> addedNodes				= new Vector<Node>();
	private Vector<Node> modifiedNodesOriginal	= new Vector<Node>();
	private Vector<Node> modifiedNodesNew		= new Vector<Node>();
	
	// pointers to current nodes in the original and new RDF files
	private Node originalCurrentNode			= null;
	/**
	 * These cursors are shared by the compare methods, and each compare step moves at least one of
	 * them forward. A null value means that file has no more elements.
	 */
	private Node newCurrentNode					= null;
	
    // pointers to current property nodes
    private Node originalPropertyNode                  = null;
    /**
     * Property cursors within the matched pair of instances; compareInstance resets them for each
     * pair.
     */
    private Node newPropertyNode                       = null;

    // DOM results holding the current splits
    private DOMResult originalDOM                      = null;
    /**
     * Replaced on every split read. Nodes taken from an earlier split are stored only as clones.
     */
    private DOMResult newDOM                           = null;

	// indicates max size for file splits
	private static final long maxSize = 5000;	
	
	// holding space for original split
	private long originalIndex					= 0;
	/**
	 * Set once a split comes back shorter than maxSize; after that, no further split is read for
	 * this file.
	 */
	private boolean originalFileCompleted		= false;
	private File sortedOriginalFile				= null;
	
	// holding space for new split
	private long newIndex						= 0;
	private boolean newFileCompleted			= false;
	private File sortedNewFile					= null;
	
    // Error handling. 
    private boolean isError        				= false; // was there an exception thrown
    private String message         				= null;  // exception message
	/**
	 * Shared by all split transforms. Each sort transform in runTransform gets its own instance.
	 */
	private RDFDiffWorkerErrorListener errorListener = new RDFDiffWorkerErrorListener();
	
	// namespace URIs
    private static String rdfNS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
    private static String cimNS = "http://iec.ch/TC57/2006/CIM-schema-cim10#";
    private static String dmNS = "http://iec.ch/2002/schema/CIM_difference_model#";

    // used for textual manipulations
	private static String className = RDFDiffWorker.class.getSimpleName();
	
	// Logger
	private static Logger logger = Logger.getLogger(RDFDiffWorker.class.getName());	
	

	/**
	 * 
	 * @param args - original file, new file, output file
	 */
	public static void main(String[] args) {
		
		// Exactly three arguments are required; anything else prints the usage line and does no
		// work.
		if (args.length != 3) {
			System.out.println("Usage: java RDFDiffWorker originalFile newFile outputFile");
			return;
		}
		
		String originalFile	= args[0];
		String newFile      = args[1];
		String outputFile   = args[2];
		
		// output the parameter values
		System.out.println("Calling with originalFile = [" + originalFile + "]");
		System.out.println("                  newFile = [" + newFile      + "]");
		System.out.println("               outputFile = [" + outputFile   + "]");

		RDFDiffWorker worker = new RDFDiffWorker();
		
		try {
		
			worker.createIncrementalRDF(originalFile, newFile, outputFile);

		} catch (Exception e) {
			// Failures are logged and printed here, and main then returns normally.
			logger.severe("Exception: " + e);
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Main method that reads in two files and generates and incremental XML
	 * file representing the difference between them.
	 * 
	 * @param originalFile - name of original xml file
	 * @param updatedFile  - name of updated xml file
	 * @param incrementalFile - name of the new incremental file
	 * @throws Exception 
	 */
	// TODO - need to do some file manipulation as well, like validating
	//        the input files, anything else?
	public String createIncrementalRDF(String originalFile, String updatedFile, String incrementalFile) throws Exception {	
		
		logger.info("creating incremental rdf [" + incrementalFile + "] from " + originalFile + " to " + updatedFile);
		
		try {
			// run diff, checking for many potential situations as per logic below
			diff(originalFile, updatedFile);
			// Errors reported through RDFDiffWorkerErrorListener do not throw. They only set
			// isError and message on this worker, so they surface here, before any output file is
			// written.
			if (isError) throw new TransformerException(message);
			
			// write the new rdf incremental file
			buildRDFFile(incrementalFile, "Incremental update from " + originalFile + " to " + updatedFile);
						
		} catch (Exception e) {
			logger.severe("Exception: " + e);
			throw e;
		} finally {
			// The sorted temp files are removed whether the diff succeeded or failed.
			if (sortedOriginalFile != null) if (sortedOriginalFile.exists()) sortedOriginalFile.delete();
			if (sortedNewFile != null) if (sortedNewFile.exists()) sortedNewFile.delete();
		}

		logger.info("incremental rdf [" + incrementalFile + "] created");
		
		return incrementalFile;
	}

	
	/**
	 * 
	 * @param originalFile - the original (full) file
	 * @param newFile      - the new (full) file
	 * @throws Exception - if a file can't be read or a transform fails
	 */
	protected void diff(String originalFile, String newFile) throws Exception {
		
        logger.entering(className, "diff");
	
		try {
			
			logMemory("at beginning of diff");

            //  Perform the XML transform to sort the RDF. First pass is the original.
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            //  Initialize the transformer with the sorting xsl.
            Transformer transformer = transformerFactory.newTransformer(
            		new StreamSource(getClass().getClassLoader().getResourceAsStream(sortFile)));
				           
            // set up temp output streams for sorted original file
        	sortedOriginalFile = File.createTempFile("RDF",".xml");
        	logger.info("created temp file for sorted original file: " + sortedOriginalFile);
            runTransform(transformer, new File(originalFile), sortedOriginalFile);
            // Dropping the reference lets the first sort transformer be collected before the
            // second one is built.
            transformer = null;
            
			logMemory("after sort of original");

            //  Perform the XML transform to sort the RDF. Second pass is the new file.
            transformer = transformerFactory.newTransformer(
            		new StreamSource(getClass().getClassLoader().getResourceAsStream(sortFile)));
				           
            // set up temp output streams for sorted new file
        	sortedNewFile = File.createTempFile("RDF",".xml");
        	logger.info("created temp file for sorted new file: " + sortedNewFile);
            runTransform(transformer, new File(newFile), sortedNewFile);
            transformer = null;
            
			logMemory("after sort of new");
			
            // Get pointers to the first node in the original 
            // and new RDF's to start and loop the comparison.
            originalCurrentNode = getNextOriginalElement(null);
            newCurrentNode = getNextNewElement(null);
		
            logger.info("OriginalFirstNode = [" + (originalCurrentNode != null ? originalCurrentNode.getNodeName() : "null") + "]");
            logger.info("NewFirstNode = ["      + (newCurrentNode != null ? newCurrentNode.getNodeName() : "null"     )  + "]");

            //  Handle the case where either RDF root doesn't have any children.
            if (originalCurrentNode == null) {
                logger.info("No instances in original, adding all instances in the new RDF");
                while (newCurrentNode != null) {
                        // A deep clone keeps the whole instance with its properties, separate from
                        // the split tree the cursor keeps walking.
                        addedNodes.add(newCurrentNode.cloneNode(true));
                        newCurrentNode = getNextNewElement(newCurrentNode);
                } //end while
            } else if (newCurrentNode == null) {
                logger.info("No instances in new, deleting all instances in the original RDF");
                // All instances of the original RDF are from deleted classes.
                while (originalCurrentNode != null) {
                        deletedNodes.add(originalCurrentNode.cloneNode(true));
                        originalCurrentNode = getNextOriginalElement(originalCurrentNode);
                } //end while
            } else {

                // The merge relies on both sorted files ordering elements by name and then by
                // rdf:ID, in the same order compareToIgnoreCase gives. Each call to compareClasses
                // moves at least one of the two cursors forward, and that is what ends this loop.
                while (originalCurrentNode != null) {
                                compareClasses(originalCurrentNode.getNodeName());
                } // end while
            }
            logMemory("at end of diff");            
        } catch(Exception e) {
   			logger.severe("Exception: " + e);
			e.printStackTrace();
			throw e;
        }
        logger.exiting(className, "diff");
	}

	
	
	
	/**
	 * Performs the transform
	 * 
	 * @param transformer - the previously initialized transformer
	 * @param input       - the input file
	 * @param output      - the output file
	 * @throws IOException - in case the files can't be read or written
	 * @throws TransformerException - in case of a transformation error
	 */
    protected void runTransform(Transformer transformer, File input, File output) throws IOException, TransformerException {
    	
		FileInputStream fileInStream = null;
		FileOutputStream fileOutStream = null;
		
    	try {
			
    		// set the local error listener
			transformer.setErrorListener(new RDFDiffWorkerErrorListener());

    		fileInStream = new FileInputStream(input);
    		fileOutStream = new FileOutputStream(output);
			transformer.transform(createInputSource(new InputSource(fileInStream)), new StreamResult(fileOutStream));

		} catch (IOException e) {
			throw e;
		} catch (TransformerException e) {
			throw e;
		} finally {
    		if (fileInStream != null) fileInStream.close();
    		if (fileOutStream != null) fileOutStream.close();
		} 
    } 

    /**
     * Creates a transform source that reads the given input without
     * resolving external entities or loading external DTDs.
     */
    private static SAXSource createInputSource(InputSource input) throws TransformerException {
    	try {
    		// The explicit reader replaces the transformer's own parser, so these features control
    		// how the input is parsed. If a parser does not recognise a feature, setFeature
    		// throws; that error is rethrown below as a TransformerException and the transform
    		// fails.
    		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    		// Namespace awareness is set so that prefixed names reach the transformer with their
    		// namespace URIs.
    		parserFactory.setNamespaceAware(true);
    		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    		parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    		return new SAXSource(parserFactory.newSAXParser().getXMLReader(), input);
    	} catch (ParserConfigurationException e) {
    		throw new TransformerException(e);
    	} catch (SAXException e) {
    		throw new TransformerException(e);
    	}
    }

    /**
     * Reads the next split of the sorted original file into a DOM result.
     * 
     * @return - the RDF node for the split, or null if there are no more
     *           splits to process
     * @throws Exception - in cases of problems getting or transforming nodes
     */
    protected Node readSortedOriginalFileNextSplit() throws Exception {
    	
    	Node rdfNode = null;
    	
    	if (!originalFileCompleted) {

    		originalDOM = new DOMResult();
    		rdfNode = readSplitFile(sortedOriginalFile, originalDOM, originalIndex + 1, originalIndex + maxSize);
    		
    		// prepare for next processing
            int childCount = rdfNode.getChildNodes().getLength();
            logger.info("OriginalDOM: childCount = " + childCount + "(Elements " + (originalIndex + 1) + " - " + (originalIndex + childCount) + ")");
            // The index advances by a full maxSize even when fewer elements came back; a short
            // split also marks the file completed, so no later bounds are computed from it.
            originalIndex += maxSize;
            // childCount counts every child node of the split root, text nodes included. If a
            // split returns exactly maxSize children, the file stays open and the next call reads
            // one more split. That split may hold no elements, in which case getFirstElement
            // returns null and the cursor ends.
            if (childCount < maxSize) originalFileCompleted = true; 	// if there were less than maxSize of nodes, we're done
    		
			logMemory("after original split read");
    	}
    	
    	return rdfNode;
    }
    	
    /**
     * Reads a split portion of the new sorted file into a DOM
     * 
     * @return - the RDF node for the split, or null if there are no more
     *           splits to process
     * @throws Exception - in cases of problems getting or transforming nodes
     */
    protected Node readSortedNewFileNextSplit() throws Exception {
    	
    	Node rdfNode = null;
    	
    	if (!newFileCompleted) {

    		newDOM = new DOMResult();
    		rdfNode = readSplitFile(sortedNewFile, newDOM, newIndex + 1, newIndex + maxSize);

    		// prepare for next processing
            int childCount = rdfNode.getChildNodes().getLength();
            logger.info("NewDOM: childCount = " + childCount + "(Elements " + (newIndex + 1) + " - " + (newIndex + childCount) + ")");
            newIndex += maxSize;
            if (childCount < maxSize) newFileCompleted = true; 	// if there were less than maxSize of nodes, we're done
			
    		logMemory("after new split read");
    	}
    	
    	return rdfNode;
    }
	
    /**
     * Transforms the elements between the given bounds of a sorted file into a DOM.
     * 
     * @param inputFile - the sorted file to read from
     * @param dom - the DOM result to fill
     * @param lowerBound - position of the first element of the split
     * @param upperBound - position of the last element of the split
     * @return - the root node of the split
     * @throws Exception - in case of a transformation error
     */
    protected Node readSplitFile(File inputFile, DOMResult dom, long lowerBound, long upperBound) throws Exception {
    	
		// Builds a new transformer for each split and reports its errors to the shared
		// errorListener. Every call parses the whole sorted file again, which keeps the heap
		// bounded by one split per side.
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		
        //  Initialize the transformer with the splitting xsl.
        Transformer transformer = transformerFactory.newTransformer(
        		new StreamSource(getClass().getClassLoader().getResourceAsStream(splitFile)));

        // set the error listener
        transformer.setErrorListener(errorListener);

        // set the range parameters
        transformer.setParameter("lowerBound", lowerBound);
        // Bounds are 1-based and inclusive. The first read asks for elements 1 to 5000, the second
        // for 5001 to 10000, and the third for 10001 to 15000.
        transformer.setParameter("upperBound", upperBound);
        
        // The input is given as a file URI, so the parser opens the file itself.
        transformer.transform(createInputSource(new InputSource(inputFile.toURI().toString())), dom);

    	// since the transform has changed the document, the root node is "RDF:RDF",
    	// return that nodes first, rather than second child node.
    	return dom.getNode().getFirstChild();
    }


    /**
     * Returns the first element node below <code>node</code>.
     * 
     * @param node - node to start
     * @return - the first child of type element found below <code>node</code>
     */
    protected Node getFirstElement(Node node) {
    	
    	// A null start returns null, so callers may pass a split root that was never read.
    	if (node == null) return null;
    	
    	Node temp = node.getFirstChild();
    	while (temp != null) {
    		if (temp.getNodeType() == Node.ELEMENT_NODE) {
    			break;
    		}
    		temp = temp.getNextSibling();
    	}

    	return temp;
    }

    /**
     * Returns the next element node in the original document.  If there are no more in the
     * current split, the next split will be read, and then the first element from the
     * next split will be returned.
     * 
     * @param node - node to start
     * @return - the next element found in (or beyond) <code>node</code>
     * @throws Exception - thrown by underlying methods
     */
    protected Node getNextOriginalElement(Node node) throws Exception {
    	
    	Node temp = getNextElement(node);
    	
    	// no more, try reading next split
    	if ((temp == null) && !originalFileCompleted) {
    		Node rdfNode = readSortedOriginalFileNextSplit();
    		if (rdfNode != null) temp = getFirstElement(rdfNode);
    	}

    	return temp;
    }
    

    /**
     * Returns the next element node in the new document.  If there are no more in the
     * current split, the next split will be read, and then the first element from the
     * next split will be returned.
     * 
     * @param node - node to start
     * @return - the next element found in (or beyond) <code>node</code>
     * @throws Exception - thrown by underlying methods
     */
    protected Node getNextNewElement(Node node) throws Exception {
    	
    	Node temp = getNextElement(node);
    	
    	// no more, try reading next split
    	if ((temp == null) && !newFileCompleted) {
    		Node rdfNode = readSortedNewFileNextSplit();
    		if (rdfNode != null) temp = getFirstElement(rdfNode);
    	}

    	return temp;
    }

    
    /**
     * Returns the next element node in the document.
     * 
     * @param node - node to start
     * @return - the next element found in <code>node</code>
     */
    protected Node getNextElement(Node node) {
    	
    	if (node == null) return null;
    	
    	Node temp = node.getNextSibling();
    	
    	while (temp != null) {
    		if (temp.getNodeType() == Node.ELEMENT_NODE) {
    			break;
    		}
    		temp = temp.getNextSibling();
    	}

    	return temp;
    }

    /**
     * Helper method for getting attribute based on name
     * 
     * @param node - node to search for attribute
     * @param attrName - attribute name to search for
     * @return - the attribute value as a string, or an
     *            empty string if the attribute could not be found.
     */
    protected String getAttribute(Node node, String attrName) {
    	
		String attr = "";
		NamedNodeMap map = node.getAttributes();
		// The lookup uses the literal qualified name, so an attribute written with a different
		// prefix for the same namespace is not found and reads as an empty string. The node must
		// be an element.
		Node attrNode = map.getNamedItem(attrName);
		
        if(attrNode != null) 
        	attr = attrNode.getNodeValue();
        
        return attr;
    }
    
    /**
     * Compares the initial values (original and update node names) and 
     * performs processing based on that results.
     * 
     * @param originalNodeName - name of the original node, passed in to avoid
     *        extraneous object allocation and garbage collection.
     * @throws Exception - thrown by underlying calls
     */
    protected void compareClasses(String originalNodeName) throws Exception {

        // Merges the run of original elements named originalNodeName against the new cursor. New
        // elements that sort lower are added, unmatched originals are deleted, and elements with
        // equal names go to compareRdfIDs. Names are ordered ignoring case, but the inner loop
        // keeps only originals whose name matches exactly.
        logger.entering(className, "compareClasses", originalNodeName);

        // If there are still new instances, and the original node name 
        // isn't first alphanumerically, iterate through the newer instances 
        // and add to the added nodes list.
        while ((newCurrentNode != null) && (originalNodeName.compareToIgnoreCase(newCurrentNode.getNodeName()) > 0)) {
            logger.finest(className + "::compareClasses(" + originalNodeName + "): found new node " + newCurrentNode.getNodeName());

            // Add this instance to the list of added nodes, and advance.
            addedNodes.add(newCurrentNode.cloneNode(true));
            newCurrentNode = getNextNewElement(newCurrentNode);
            
        } //end while

        //  Loop over the original instances of this class: compare matching classes,
        //  add original instances that sort before the new node to the deleted nodes
        //  list, and stop once the original sorts after the new node.
        while((originalCurrentNode != null) && originalNodeName.equals(originalCurrentNode.getNodeName())) {

            if (newCurrentNode == null) {
                // End of new nodes, so all remaining original nodes are deleted
                logger.finest(className + "::compareClasses(" + originalNodeName + 
                		"): no more new nodes found, so add deleted node " + originalCurrentNode.getNodeName());
                deletedNodes.add(originalCurrentNode.cloneNode(true));
                originalCurrentNode = getNextOriginalElement(originalCurrentNode);

            // Found matching nodes next - compare each individual node
            } else if (originalCurrentNode.getNodeName().equals(newCurrentNode.getNodeName())) {
                 logger.finest(className + "::compareClasses(" + originalNodeName + "): matched class (node) name");

                compareRdfIDs(originalNodeName, getAttribute(originalCurrentNode, "rdf:ID"));

            } else if (originalCurrentNode.getNodeName().compareToIgnoreCase(newCurrentNode.getNodeName()) < 0) {
                logger.finest(className + "::compareClasses(" + originalNodeName + "): found deleted node " + originalCurrentNode.getNodeName());

                deletedNodes.add(originalCurrentNode.cloneNode(true));
                originalCurrentNode = getNextOriginalElement(originalCurrentNode);

            } else {
            	// original > new name, so advance to find matching node
            	break;
            }
        } // end [while]

        // Remaining new nodes whose name matches the original class name (ignoring case)
        // were not consumed by the loop above, so add them to the added nodes list.
    	while((newCurrentNode != null) && originalNodeName.compareToIgnoreCase(newCurrentNode.getNodeName()) == 0) {
            // The loop above can stop without moving either cursor only when the two names differ
            // in letter case alone, because the first loop already took every new node whose name
            // sorts lower. This loop then moves past those new nodes, so the next call makes
            // progress.
            logger.finest(className + "::compareClasses(" + originalNodeName + "): found new node " + newCurrentNode.getNodeName());

    		// add this node to the list of added nodes, and advance
    		addedNodes.add(newCurrentNode.cloneNode(true));
    		newCurrentNode = getNextNewElement(newCurrentNode);
        }
                      
        // if the original is exhausted (originalCurrentNode == null)
        // then add all the new nodes (added nodes)
        if (originalCurrentNode == null) {
        	while (newCurrentNode != null) {
                logger.finest(className + "::compareClasses(" + originalNodeName + "): found new node " + newCurrentNode.getNodeName());

        		// add this node to the list of added nodes, and advance
        		addedNodes.add(newCurrentNode.cloneNode(true));
        		newCurrentNode = getNextNewElement(newCurrentNode);
        	}
        }
        
        logger.exiting(className, "compareClasses");
    } 

    /**
     * Compares the rdf:ID tags from the original and the new RDF.  
     * 
     * @param originalNodeName - name of the original node
     * @param originalRdfID - the rdf:ID of the original node, or "" if missing
     * @throws Exception 
     */
    protected void compareRdfIDs(String originalNodeName, String originalRdfID) throws Exception {

        logger.entering(className, "compareRdfIDs");
        
		// IDs that differ only in letter case count as the same instance, so the properties of
		// such a pair are compared instead of reporting a delete and an add.
		String newRdfID = getAttribute(newCurrentNode, "rdf:ID");

        if (newRdfID.compareToIgnoreCase(originalRdfID) > 0) {

            // The original node <rdf:ID> is prior alphanumerically
            //  to the new node <rdf:ID>  Therefore the original node is from a deleted row.
            logger.finest(className + "::compareRdfIDs(" + originalRdfID + "): found later ID [" + newRdfID + "], deleting original node.");
            deletedNodes.add(originalCurrentNode.cloneNode(true));
            // Move to the next node
            originalCurrentNode = getNextOriginalElement(originalCurrentNode);
        } else if (newRdfID.compareToIgnoreCase(originalRdfID) < 0) {

            // This is a new instance since the original node is a later alphanumeric
            //  than the new node.  Need to add this one to the added list.
            logger.finest(className + "::compareRdfIDs(" + originalRdfID + "): found earlier ID: " + 
                   "[" + newRdfID + "] < [" + originalRdfID + "], adding new node.");
            addedNodes.add(newCurrentNode.cloneNode(true));
            newCurrentNode = getNextNewElement(newCurrentNode);
            
        } else {
            // Instances match, check for attribute and value changes
            logger.finest(className + "::compareRdfIDs(" + originalRdfID + "): found matching ID, now comparing properties.");
            compareInstance(originalCurrentNode, newCurrentNode);
            originalCurrentNode = getNextOriginalElement(originalCurrentNode);
            newCurrentNode = getNextNewElement(newCurrentNode);
        }
        
        logger.exiting(className, "compareRdfIDs");
    }
    	
	/**
	 * compareInstance -
	 *   two instances are passed into this method for comparison.  The 
	 *   properties of the passed in nodes are iterated to determine what
	 *   if anything has changed from the two parents' nodes (first two params).
	 *   This will add one modified node in the forward difference model and
	 *   one modified node in the reverse difference model for any property
	 *   changes within the instance.
	 * 
	 * @param originalParentNode - iterate the properties of this instance
	 * @param updatedParentNode - iterate the properties of this instance			
	 */
	protected void compareInstance(Node originalParentNode, Node updatedParentNode) {
		
        logger.entering(className, "compareInstance");

	    // cloned instances
	    Node beforeNode;
	    Node afterNode;
		
        // iterate through all the properties within the instance
        beforeNode = originalParentNode.cloneNode(false);
        // Shallow clones copy the element name and its attributes, including rdf:ID, but no
        // properties. Changed properties are appended below, so an unchanged instance leaves both
        // clones empty and nothing is recorded for it.
        afterNode = updatedParentNode.cloneNode(false);
        
        originalPropertyNode = getFirstElement(originalParentNode);
        newPropertyNode = getFirstElement(updatedParentNode);
        
        while (originalPropertyNode != null) {
            // Each call consumes at least one original or new property. When it breaks out early,
            // its last loop takes at least the new property that sorted lower, so this loop always
            // ends.
            compareInstanceProperty(beforeNode, afterNode);
        }
        // the original properties are exhausted (or there were none),
        // so add all the remaining new properties
        while (newPropertyNode != null) {
            logger.finest(className + "::compareInstance: found new node " + newPropertyNode.getNodeName());
            afterNode.appendChild(newPropertyNode.cloneNode(true));
            newPropertyNode = getNextElement(newPropertyNode);
        }
                                
        // Once there are no more properties to process for a particular instance only
        // build the new and old modified nodes if child nodes were added. 
        if (beforeNode.hasChildNodes()) 
        	modifiedNodesOriginal.add(replaceModifiedNodeID((Element)beforeNode));
        
        if (afterNode.hasChildNodes()) 
        	modifiedNodesNew.add(replaceModifiedNodeID((Element)afterNode));

        logger.exiting(className, "compareInstance");
        	
	}

	/**
     * Compares each individual property within a node.
     * 
     * @param beforeParent - receives the original properties that changed
     * @param afterParent - receives the new properties that changed
     */
	protected void compareInstanceProperty(Node beforeParent, Node afterParent) {
		
        logger.entering(className, "compareInstanceProperty");		

        // iterate through the original nodes while they are alpha before the update, and
        // add them as deleted nodes.
        String originalNodeName = originalPropertyNode.getNodeName();
        // originalNodeName is fixed before the loop, so one call handles every property of that
        // name. Multi-valued properties are then told apart by rdf:resource in
        // comparePropertyValues, which depends on them being sorted by that value.
        while ((originalPropertyNode != null) && originalNodeName.equals(originalPropertyNode.getNodeName())) {

        	if (newPropertyNode == null) {
        		// newNode is null, so this is an original node that is now deleted
        		// Add it and move on
                logger.finest(className + "::compareInstanceProperty: no more new nodes found, so add deleted node " + originalNodeName);
                beforeParent.appendChild(originalPropertyNode.cloneNode(true));
                originalPropertyNode = getNextElement(originalPropertyNode);

        	} else if (originalPropertyNode.getNodeName().equals(newPropertyNode.getNodeName())) {

                logger.finest(className + "::compareInstanceProperty: matched property name [" + originalPropertyNode.getNodeName() + "]");
            	
            	comparePropertyValues(beforeParent, afterParent);
            	
        	} else if (originalPropertyNode.getNodeName().compareToIgnoreCase(newPropertyNode.getNodeName()) > 0) {
                logger.finest(className + "::compareInstanceProperty: original " + originalNodeName+ ", new " +
                		newPropertyNode.getNodeName() + " (no action)");
                break;
        	} else {
        		// original node sorts before new (or differs only in case), meaning this is a deleted node
        		// so add it and move on
                logger.finest(className + "::compareInstanceProperty: found deleted node " + originalPropertyNode.getNodeName());
                beforeParent.appendChild(originalPropertyNode.cloneNode(true));
                originalPropertyNode = getNextElement(originalPropertyNode);
        	}
        } //end while
        
        // add any other new nodes
        while((newPropertyNode != null) && originalNodeName.compareToIgnoreCase(newPropertyNode.getNodeName()) > 0) {
            logger.finest(className + "::compareInstanceProperty: found new node " + newPropertyNode.getNodeName());
            afterParent.appendChild(newPropertyNode.cloneNode(true));
            newPropertyNode = getNextElement(newPropertyNode);
        }

        logger.exiting(className, "compareInstanceProperty");		
	}

	/**
	 * comparePropertyValues - this method is called from an instance to compare
	 * the values of the current original and new properties.  If the rdf:resource
	 * values are different, this will perform the appropriate action based on
	 * which ID is alphabetically later (using compareToIgnoreCase), or whether
	 * the contents of the two values are different.
	 *   Cases:
	 *     "new" > "original", add original node to beforeParent and advance the original pointer
	 *     "new" < "original", add new node to afterParent and advance the new pointer
	 *     =, values the same, advance both pointers
	 *     =, values different, add nodes to beforeParent and afterParent and advance both pointers
	 * 
	 * @param beforeParent - original node, used if needed to add properties to for the deleted node
	 * @param afterParent - new node, used if needed to add properties to for the new node
	 */	
	protected void comparePropertyValues(Node beforeParent, Node afterParent) {
		
        logger.entering(className, "comparePropertyValues");
		
		// A property without rdf:resource reads as an empty string on both sides, so two such
		// properties fall through to the text comparison.
		String originalResourceID = getAttribute(originalPropertyNode, "rdf:resource");
		String newResourceID = getAttribute(newPropertyNode, "rdf:resource");
		
        if (newResourceID.compareToIgnoreCase(originalResourceID) > 0) {
            // Deleted ID
            logger.finest(className + "::comparePropertyValues: for [" + originalResourceID + "] found later ID " +
                            "[" + newResourceID + "], deleting original node.");
            
            // add the original deleted property
            beforeParent.appendChild(originalPropertyNode.cloneNode(true));
            originalPropertyNode = getNextElement(originalPropertyNode);

        } else if (newResourceID.compareToIgnoreCase(originalResourceID) < 0) {
            // Added ID
            logger.finest(className + "::comparePropertyValues: for [" + originalResourceID + "] found earlier ID " +
                            "[" + newResourceID + "], adding new node.");
            
            // add the new property
            afterParent.appendChild(newPropertyNode.cloneNode(true));
            newPropertyNode = getNextElement(newPropertyNode);
            
        } else {
            // ID = ID
            logger.finest(className + "::comparePropertyValues: for [" + originalResourceID + "] found matching ID, " +
                          "now comparing value.");

            // now do a one value by one value comparison
            String originalValue = originalPropertyNode.getTextContent();
            String newValue = newPropertyNode.getTextContent();
            // Text is compared exactly, letter case included, while resource IDs above are
            // compared ignoring case. A changed value puts the old property in the reverse model
            // and the new one in the forward model.
            if (!originalValue.equals(newValue)) {
                logger.finest(className + "::comparePropertyValues: for [" + originalResourceID + "] content is not equal " +
                        "[" + originalValue + "] != [" + newValue + "]");
                
                // add the original deleted property
                beforeParent.appendChild(originalPropertyNode.cloneNode(true));
                
                // add the new property
                afterParent.appendChild(newPropertyNode.cloneNode(true));
            } // end if
            originalPropertyNode = getNextElement(originalPropertyNode);
            newPropertyNode = getNextElement(newPropertyNode);
            
        } //end if
		
        logger.exiting(className, "comparePropertyValues");
	} // end comparePropertyValues

	/**
	 * This method will build the new RDF file, using information
	 * from the various vectors and parent nodes.
	 * 
	 * @param incrementalFileName - name of the file to write
	 * @param description - description of the difference model
	 * @return - the canonical path of the written file
	 * @throws Exception - if the builder can't be initialized or the format transform fails
	 */
	protected String buildRDFFile(String incrementalFileName, String description) throws Exception {
		
        logger.entering(className, "buildRDFFile");
	
		// setup the factory
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness allows the xmlns declarations below to be set with setAttributeNS in
		// the XMLNS namespace, which DOM requires for namespace declarations.
		factory.setNamespaceAware(true);
		
		// create the builder
		DocumentBuilder builder = factory.newDocumentBuilder();
		
		// create the root document
		Document doc = builder.newDocument();
		
		// create the root nodes and add properties
		Node rdf = createAndAddNode("rdf:RDF", rdfNS, null, null, doc, doc);
		((Element)rdf).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rdf", rdfNS);
		((Element)rdf).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:cim", cimNS);
		((Element)rdf).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:dm", dmNS);
		
		// The empty rdf:about makes the difference model describe the document that contains it.
		Node dm = createAndAddNode("dm:DifferenceModel", dmNS, new String[][]{{"rdf:about","" }}, null, rdf, doc);
		
		
		// add basic description and info elements
		createAndAddNode("dm:Network.description", dmNS, null, (description != null ? description : ""), dm, doc);
		createAndAddNode("dm:Network.createdBy", dmNS, null, className, dm, doc);
		
		// add the preconditions
		createAndAddNode("dm:preconditions", dmNS, new String[][]{{"rdf:parseType", "Statements"}}, null, dm, doc);
		
		// forwardDifferences holds what turns the original into the new file: added instances
		// first, then the new values of modified instances.
		Node forwardDiff = createAndAddNode("dm:forwardDifferences", dmNS, new String[][]{{"rdf:parseType", "Statements"}}, null, dm, doc);
		
		// add the added nodes
		for (Iterator<Node> i = addedNodes.iterator(); i.hasNext();) {
			// Each stored node was cloned from a split DOM and still belongs to that split's
			// document. adoptNode moves it into this document, because appending a node owned by
			// another document throws a DOM WRONG_DOCUMENT_ERR.
			forwardDiff.appendChild(doc.adoptNode(i.next()));
		}
		
		// add the new modified nodes
		for (Iterator<Node> i = modifiedNodesNew.iterator(); i.hasNext();) {
			forwardDiff.appendChild(doc.adoptNode(i.next()));
		}
		
		// reverseDifferences mirrors the forward model, with deleted instances first and then the
		// old values of modified instances.
		Node reverseDiff = createAndAddNode("dm:reverseDifferences", dmNS, new String[][]{{"rdf:parseType", "Statements"}}, null, dm, doc);

		// add the deleted nodes
		for (Iterator<Node> i = deletedNodes.iterator(); i.hasNext();) {
			reverseDiff.appendChild(doc.adoptNode(i.next()));
		}
		
		// add the original modified nodes
		for (Iterator<Node> i = modifiedNodesOriginal.iterator(); i.hasNext();) {
			reverseDiff.appendChild(doc.adoptNode(i.next()));
		}

		// now save to the incremental file
        File incrementalFile = new File(incrementalFileName);

		FileOutputStream fileOutStream = null;
		
        try {

        	// The format stylesheet is compiled again for each output file.
        	Templates template = TransformerFactory.newInstance().newTemplates(
        			new StreamSource(getClass().getClassLoader().getResourceAsStream(formatFile)));

            Transformer transformer = template.newTransformer();
            
            fileOutStream = new FileOutputStream(incrementalFile);
			// Starts at the rdf:RDF element, the only child of the document.
			transformer.transform(new DOMSource(doc.getFirstChild()), new StreamResult(fileOutStream));

		} catch (Exception e) {
			throw e;
		} finally {
    		if (fileOutStream != null) fileOutStream.close();
		} 
        
        logger.exiting(className, "buildRDFFile");
        
        return incrementalFile.getCanonicalPath();
	}
	
	/**
	 * Helper method for creating and attaching a node to a parent node.
	 * 
	 * @param qualifiedName - element name
	 * @param namespaceURI - namespace URI
	 * @param attributes - attributes associated with the element (String[0] is name, String[1] is value)
	 * @param value - text content of the element, or null
	 * @param parent - parent node
	 * @param doc - document context
	 */
	protected Node createAndAddNode(String qualifiedName, String namespaceURI, String[][] attributes, String value, Node parent, Document doc) {
		
		Element child = doc.createElementNS(namespaceURI, qualifiedName);
		
		// add properties
		if (attributes != null) {
			for (int i=0; i<attributes.length; i++) {
				// A row without exactly two entries stops the loop, so later rows are skipped as
				// well.
				if (attributes[i].length != 2) {
	                logger.finest(className + "::createAndAddNode: invalid attribute row");
					break;
				}
				// The attribute is set without a namespace URI, under its prefixed name as
				// written.
				child.setAttribute(attributes[i][0], attributes[i][1]);
			}
		}
		
		if (value != null) {
			child.appendChild(doc.createTextNode(value));
		}
		
		// add to parent
		parent.appendChild(child);
		
		return child;
	}
	
	/**
     * Replaces the <rdf:ID> tag with an rdf:about tag, which names the instance
     * but does not create a new instance where the modifications are all located.
     * @param node
     * @return
     */    
    protected Element replaceDeletedNodeID(Element node) {
        return replaceModifiedNodeID(node);
    }
    
	/**
	 * Replaces the <rdf:ID> tag with an rdf:about tag, which names the instance
	 * but does not create a new instance where the modifications are all located.
	 * @param node
	 * @return
	 */
    protected Element replaceModifiedNodeID(Element node) {
        String id = node.getAttribute("rdf:ID");
        if (id != null && !id.isEmpty()) {
            node.removeAttribute("rdf:ID");
            // Example: rdf:ID="X1" becomes rdf:about="#X1", so the modified element refers to the
            // existing instance instead of declaring one. DOM getAttribute returns an empty string
            // for a missing attribute, so an element without rdf:ID is returned unchanged.
            node.setAttribute("rdf:about", "#" + id);                                                 
        }
        return node;
    } // End of replaceModifiedNodeID

    /**
     * Log the memory status to show how much is free, total, and in use.
     */
	private static final boolean logMemory = true;
    protected void logMemory(String label) {
    	
    	if (!logMemory) return;
    	
	    long freeMem = Runtime.getRuntime().freeMemory();
	    long totalMem  = Runtime.getRuntime().totalMemory();
	    // Example: a total of 268,435,456 and a free amount of 67,108,864 give 201,326,592 in use.
	    long memInUse = totalMem - freeMem;
	    
	    if (label != null) label = "(" + label + ") ";
	    else label = "";
	    
	    logger.info("Memory " + label + "- total:  " + NumberFormat.getIntegerInstance().format(totalMem) +
	    			", free: "  + NumberFormat.getIntegerInstance().format(freeMem) +
	    			", inUse: " + NumberFormat.getIntegerInstance().format(memInUse));
	}
	
    /**
     * ErrorListener that logs transform problems and records errors
     * in the enclosing worker.
     */
    protected class RDFDiffWorkerErrorListener implements ErrorListener {
        @Override
        public void error(TransformerException exception) throws TransformerException {
    		logger.severe("Exception: " + exception);
    		exception.printStackTrace();
            // This is an inner class, so every instance, including the one created in each
            // runTransform call, records into the enclosing worker's fields. Neither error nor
            // fatalError rethrows.
            isError = true;
            message = exception.getMessage();
        }
        @Override
        public void fatalError(TransformerException exception) throws TransformerException {
           	logger.severe("Exception: " + exception);
           	exception.printStackTrace();
            isError = true;
            message = exception.getMessage();
        }
        @Override
        public void warning(TransformerException exception) throws TransformerException {
           	logger.warning("Exception: " + exception);
           	exception.printStackTrace();
        }
    }
}
