/*
 * Models a tree of named nodes: each TreeNode holds a name, a value, a label, an optional string
 * attribute map, tag, level and index fields, and a list of child TreeNodes. Name-based lookups
 * (findNode, hasChild, removeChild, setChild) look only at a node and its direct children.
 * Label-based lookups (findAll, findChild, getChildValue) walk the whole subtree, testing a node
 * before its children. getMatches selects nodes by name, with its own rules for single-child
 * chains and for uniformly named children, and formatNode and formatAttributes render a node as
 * text. Many list, map, String and StringBuilder calls are made by reflection with method names
 * produced by XorStringDecoder, which is why many public methods declare the reflection
 * exceptions.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class TreeNode implements Serializable
{
    /**
     * Fixed at construction to the runtime class name, so an instance of a subclass records the
     * subclass name rather than TreeNode.
     */
    protected final String className;
    /**
     * Child list in index order; setChildren can make it null, addChildNode recreates it in that
     * case, and hasChild and hasChildren treat null as having no children.
     */
    protected ArrayList<TreeNode> children;

    /**
     * name is what findNode, hasChild, removeChild, getChildNames and collectMatches compare
     * against; findAll and findChild use label instead.
     */
    protected String name;
    protected String value;

    /**
     * Read from every visited node by findAll, findChild and collectValues, so it should be set on
     * every node of a tree that is searched by label.
     */
    protected String label;
    /**
     * Created lazily by putAttribute; while null, getAttribute and formatAttributes return the
     * shared fallback string instead of reading it.
     */
    protected HashMap<String, String> attributes;

    /**
     * tag, level and index are only stored and returned in this class; level starts at 0 and index
     * at Java's default of 0.
     */
    protected String  tag;
    protected int     level;
    protected int     index;

    /**
     * Every node starts with a non-null child list, so the methods that walk children work on a
     * freshly built node.
     */
    public TreeNode()
    {
        className = getClass().getName();
        children = new ArrayList<>();
        level = 0;
    }

    /**
     * Delegates to the no-argument constructor first, so className and children are set before
     * name and value.
     */
    public TreeNode(String name, String value)
    {
        this();
        this.value = value;
        this.name = name;
    }

    /**
     * Recreates the list if setChildren left it null, then passes the node object itself, not a
     * copy, to a one-argument method of the list looked up by reflection.
     */
    public void addChildNode(TreeNode a_node) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (children == null) children = new ArrayList<>();
        children.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1527269851, -95207116, 146648428, 1717013419), Object.class).invoke(children, a_node);
    }

    public void createChild(String name, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        try
        {
            // newInstance on getClass() builds a node of the same runtime class, so a subclass
            // needs an accessible no-argument constructor; if it lacks one, or children is null,
            // the exception lands in the catch below.
            TreeNode node = (TreeNode) getClass().newInstance();
            node.setName(name);
            node.setValue(value);
            children.add(node);
        }
        catch (Exception e)
        {
            // The exception is handed to a no-argument method found by reflection; that lookup and
            // call can throw their own reflection exceptions, which then propagate to the caller.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -694648442, -944172826, 1820667449)).invoke(e);
        }
    }

    public void setChild(String name, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        try
        {
            // findNode checks this node and then its direct children by name. A miss returns a
            // fresh node that is not in the list, so remove leaves children unchanged and
            // createChild simply appends. On a hit, the old child is removed and the replacement
            // goes to the end: children a, b, then setChild("a", "1") gives b, a.
            TreeNode node = findNode(name);
            if (node != null) children.remove(node);

            createChild(name, value);
        }
        catch (Exception e)
        {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -694648442, -944172826, 1820667449)).invoke(e);
        }
    }

    public void removeChild(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Walks children with an Iterator obtained by reflection; the loop test and the element
        // fetch are Boolean- and TreeNode-returning calls on that iterator.
        Iterator iterator = (Iterator) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 364851358, -1085011773)).invoke(children);
        while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1442541445, 634419140, 222809271, new byte[]{})).invoke(iterator))
        {
            TreeNode node = (TreeNode) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 697085576, -1962013662)).invoke(iterator);
            String nodeName = node.getName();
            // The test is looked up on the child's name, so a child with a null name throws
            // NullPointerException here before later children are checked.
            if ((Boolean) nodeName.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class).invoke(nodeName, name))
            {
                // Returns right after acting on the first matching child, so later children with
                // the same name stay and the iterator is not advanced after the list call.
                children.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1603442453, new byte[]{}, -1123581368, -1789767593), Object.class).invoke(children, node);
                return;
            }
        }
    }

    public TreeNode findNode(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Only the self check passes the name through emptyIfNull; the child loop below calls
        // getClass on the raw name, so a null name that does not match this node throws
        // NullPointerException there.
        String n1 = TextUtil.emptyIfNull(name);
        Method method = n1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class);
        if ((Boolean) method.invoke(n1, this.name)) return this;

        // Only direct children are examined, not grandchildren; findAll is the method that
        // recurses, and it matches by label.
        Iterator iterator = (Iterator) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 364851358, -1085011773)).invoke(children);
        while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1442541445, 634419140, 222809271, new byte[]{})).invoke(iterator))
        {
            TreeNode node = (TreeNode) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 697085576, -1962013662)).invoke(iterator);
            String uname = node.getName();
            if ((Boolean) name.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class).invoke(name, uname)) return node;
        }

        // Never null: a miss yields a new TreeNode with null name and value and an empty child
        // list, so callers' getValue or getAttribute run against that empty node.
        return new TreeNode();
    }

    public TreeNode findChild(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Position 0 selects the first entry in findAll's order, where a node precedes its
        // descendants, so this node itself is returned when its own label matches.
        return findChildAt(name, 0);
    }

    public TreeNode findChildAt(String name, int position) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        ArrayList<TreeNode> r = findAll(name);
        // When the Integer result of the no-argument call on r is at most position, null is
        // returned; otherwise the int-argument call on r receives position and its result is cast
        // to TreeNode.
        if (((Integer) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(r)).intValue() <= position) return null;
        return (TreeNode) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(r, position);
    }

    /**
     * Recursive walk that tests a node before visiting its children by index from 0, so ancestors
     * are handed to result before their descendants.
     */
    private void collectNodes(String name, ArrayList<TreeNode> result, TreeNode node) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The label, not the name, is compared; a node with no label makes the getClass call throw
        // NullPointerException, which ends the whole search.
        String nodeName2 = node.getLabel();
        Method method = nodeName2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class);
        boolean equals = (boolean) method.invoke(nodeName2, name);
        if (equals) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1527269851, -95207116, 146648428, 1717013419), Object.class).invoke(result, node);

        // node.children is read without a null check, so a subtree whose list was set to null by
        // setChildren throws here.
        for (int i = 0; i < ((Integer) node.children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(node.children)).intValue(); i++) collectNodes(name, result, (TreeNode) node.children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(node.children, i));
    }

    /**
     * Same walk and label test as collectNodes, but each matching node's getValue() is passed to
     * result instead of the node.
     */
    private void collectValues(String name, ArrayList<String> result, TreeNode node) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        String nodeName2 = node.getLabel();
        Method method = nodeName2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class);
        boolean equals = (boolean) method.invoke(nodeName2, name);
        if (equals) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1527269851, -95207116, 146648428, 1717013419), Object.class).invoke(result, node.getValue());

        for (int i = 0; i < ((Integer) node.children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(node.children)).intValue(); i++) collectValues(name, result, (TreeNode) node.children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(node.children, i));
    }

    public String getDefaultAttribute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Reads one fixed attribute key built by XorStringDecoder; getChildDefaultAttribute uses
        // the same key on the node found by name.
        return getAttribute(XorStringDecoder.decryptBytesSeed4(new byte[]{},-2141778462,-1838312596,1146351634));
    }

    public String getChildDefaultAttribute(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // findNode never returns null, so a miss reaches getAttribute on an empty node, whose null
        // map yields the fallback string as well.
        TreeNode node = findNode(name);
        if (node == null) return XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);
        return node.getAttribute(XorStringDecoder.decryptBytesSeed4(new byte[]{},-2141778462,-1838312596,1146351634));
    }

    public String getChildValue(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Unlike getNodeValue, this searches the whole subtree by label through findChild;
        // findChild can return null, which selects the fallback string.
        TreeNode node = findChild(name);
        if (node == null) return XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);
        return node.getValue();
    }

    public String getNodeValue(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Matches by name on this node and its direct children only; a miss gives the empty node's
        // getValue().
        TreeNode node = findNode(name);
        if (node == null) return XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);
        return node.getValue();
    }

    public String getAttribute(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // With no map yet, returns the same fallback string used by the other lookups instead of
        // touching attributes.
        if (attributes == null) return XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);
        Method method = attributes.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), Object.class);
        return (String) method.invoke(attributes, name);
    }

    public String getChildAttribute(String child, String attr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // child is resolved by findNode, so it may name this node itself as well as a direct
        // child.
        TreeNode node = findNode(child);
        if (node == null) return XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);
        return node.getAttribute(attr);
    }

    public String getValue()
    {
        // Returns the value passed through TextUtil.emptyIfNull rather than the raw field;
        // getIntOrDefault and the value lookups all read it this way.
        return TextUtil.emptyIfNull(value);
    }

    public int getInt() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        String value = getValue();
        // A class named by a decoded string is loaded and one of its static String-taking methods
        // is invoked; any exception it throws reaches the caller wrapped in
        // InvocationTargetException, unlike getIntOrDefault, which catches NumberFormatException
        // itself.
        Class<?> clazz = Class.forName(XorStringDecoder.decryptBytesSeed7(952815200,-2086290785,-342716236,new byte[]{},-757040731));
        Method method = clazz.getMethod(XorStringDecoder.decryptBytesSeed7(886300905,177960973,1948134215,new byte[]{},-1243319972), String.class);
        return (int) method.invoke(null, value);
    }

    public int getIntOrDefault(int defaultValue)
    {
        try
        {
            // Integer.parseInt neither trims nor accepts values outside int range: "42" gives 42,
            // while " 42" or "3000000000" throw NumberFormatException and yield defaultValue.
            return Integer.parseInt(getValue());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public int getNodeInt(String name) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Same reflective conversion as getInt, applied to the value of the node findNode locates
        // by name.
        String value = getNodeValue(name);
        Class<?> clazz = Class.forName(XorStringDecoder.decryptBytesSeed7(952815200,-2086290785,-342716236,new byte[]{},-757040731));
        Method method = clazz.getMethod(XorStringDecoder.decryptBytesSeed7(886300905,177960973,1948134215,new byte[]{},-1243319972), String.class);
        return (int) method.invoke(null, value);
    }

    public int getNodeIntOrDefault(String name, int defaultValue) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        try
        {
            // Only NumberFormatException becomes defaultValue; the reflection exceptions from
            // findNode still propagate, and a missing node contributes the empty node's value.
            return Integer.parseInt(getNodeValue(name));
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setName(String a_name)
    {
        this.name = a_name;
    }

    public void putAttribute(String a_key, String a_value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The map exists only after the first call, so getAttributes returns null until something
        // has been put.
        if (attributes == null) attributes = new HashMap<>();

        Method method = attributes.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1121622412,-1445868605,825039800,550019836,new byte[]{}), Object.class, Object.class);
        method.invoke(attributes, a_key, a_value);
    }

    public ArrayList<TreeNode> findAll(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The walk starts at this node, so the receiver itself is the first entry when its own
        // label equals name.
        ArrayList<TreeNode> r = new ArrayList<>();
        collectNodes(name, r, this);
        return r;
    }

    public ArrayList<TreeNode> getChildren()
    {
        // Returns the field itself, so changes a caller makes to this list change this node's
        // children.
        return children;
    }

    public void setChildren(ArrayList<TreeNode> a_children)
    {
        // Stores the given list without copying and accepts null, which addChildNode, hasChild and
        // hasChildren are prepared for.
        this.children = a_children;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String a_label)
    {
        this.label = a_label;
    }

    public HashMap<String, String> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(HashMap<String, String> a_attributes)
    {
        this.attributes = a_attributes;
    }

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int a_level)
    {
        this.level = a_level;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int a_index)
    {
        this.index = a_index;
    }

    public String getTag()
    {
        return tag;
    }

    public void setTag(String a_tag)
    {
        this.tag = a_tag;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Calls normalize on each child in index order, so an override in a subclass runs at every
     * descendant; descent stops where children is null or the Boolean no-argument test on the list
     * is true.
     */
    public void normalize() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (children == null)
            return;

        if ((Boolean) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(502408724, 703680876, new byte[]{})).invoke(children))
            return;

        for (int i = 0; i < ((Integer) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(children)).intValue(); i++) ((TreeNode) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(children, i)).normalize();
    }

    public boolean hasChild(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Direct children only; the test is looked up on each child's name, so a child with a null
        // name throws NullPointerException.
        if (children != null)
        {
            if ((Boolean) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(502408724, 703680876, new byte[]{})).invoke(children)) return false;
            for (int i = 0; i < ((Integer) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(children)).intValue(); i++)
            {
                TreeNode child = (TreeNode) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(children, i);
                String cname = child.getName();
                if ((Boolean) cname.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class).invoke(cname, name)) return true;
            }
        }
        return false;
    }

    public boolean hasChildren() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Short-circuit || means the reflective call is made only on a non-null list; a null list
        // counts as having no children.
        return !(children == null || (Boolean) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(502408724, 703680876, new byte[]{})).invoke(children));
    }

    public ArrayList<String> getChildNames() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        ArrayList<String> r = new ArrayList<String>();
        // The loop condition rechecks children for null on every pass, so a null list yields an
        // empty result; names are passed in index order, null ones included.
        for (int i = 0; children != null && i < ((Integer) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(children)).intValue(); i++) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1527269851, -95207116, 146648428, 1717013419), Object.class).invoke(r, ((TreeNode) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(children, i)).getName());

        return r;
    }

    public ArrayList<TreeNode> getMatches(String a_name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The result can be empty even when names match: a matching node without children adds
        // nothing.
        ArrayList<TreeNode> r = new ArrayList<>();
        collectMatches(r, a_name);
        return r;
    }

    /**
     * For a node whose name equals inputName: with one child it continues into that child; with
     * several children that all share the first child's name it descends into each; otherwise it
     * adds itself. A non-matching node searches its children with inputName unchanged. Example:
     * list with children item, item, item descends into each item, while list with children a and
     * b adds list itself.
     */
    private void collectMatches(ArrayList<TreeNode> matches, String inputName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Only the node's own name goes through emptyIfNull before the test; inputName is passed
        // as given.
        String n1 = TextUtil.emptyIfNull(name);
        Method method = n1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class);
        boolean equals = (boolean) method.invoke(n1, inputName);

        if (equals)
        {
            // A matching node without children contributes nothing and stops the descent.
            if (!hasChildren()) return;

            if (((Integer) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(children)).intValue() == 1)
            {
                TreeNode child = (TreeNode) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(children, 0);
                // The child's own name becomes inputName, so the child is treated as matched in
                // turn; a node root with the single child x continues as x, following single-child
                // chains down.
                collectMatches(matches, child.getName());
                return;
            }
            // prevName is set from the first child and never updated, so every later child is
            // compared with the first one, not with its neighbour.
            String prevName = null;
            boolean equal = true;
            Iterator iterator = (Iterator) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 364851358, -1085011773)).invoke(children);
            while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1442541445, 634419140, 222809271, new byte[]{})).invoke(iterator))
            {
                TreeNode node = (TreeNode) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 697085576, -1962013662)).invoke(iterator);
                if (prevName == null)
                {
                    prevName = node.getName();
                    continue;
                }

                String prev = TextUtil.emptyIfNull(prevName);
                // A fixed decoded string is tested against the first name; when that test passes,
                // the scan stops early with equal still true, so the node is descended into rather
                // than added.
                if ((Boolean) prev.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 355993978, -1438298102, -1838363885), String.class).invoke(prev, XorStringDecoder.decryptBytesSeed5(-1754984307, new byte[]{}, 515500427, 1702660963))) break;

                String nodeName = node.getName();
                // A single child whose name differs from the first sets equal to false, which
                // sends this node to matches instead.
                if (!(Boolean) nodeName.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2102892212, -737147114, -580167853, -1703690529, new byte[]{}), Object.class).invoke(nodeName, prevName))
                {
                    equal = false;
                    break;
                }
            }
            if (equal)
            {
                Iterator childIterator = (Iterator) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 364851358, -1085011773)).invoke(children);
                while ((Boolean) childIterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1442541445, 634419140, 222809271, new byte[]{})).invoke(childIterator))
                {
                    TreeNode node = (TreeNode) childIterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 697085576, -1962013662)).invoke(childIterator);
                    // Each child restarts with its own name, so each is again treated as a matched
                    // node.
                    node.collectMatches(matches, node.getName());
                }
                return;
            }

            matches.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1527269851, -95207116, 146648428, 1717013419), Object.class).invoke(matches, this);
            return;
        }

        // hasChildren guards against a null or empty list before the indexed walk.
        if (hasChildren()) for (int i = 0; i < ((Integer) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(children)).intValue(); i++) ((TreeNode) children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(children, i)).collectMatches(matches, inputName);
    }

    private void attachNode(TreeNode self, TreeNode sourceNode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Only leaf nodes are attached; inner nodes are descended into.
        if (sourceNode.hasChildren())
        {
            // Children are visited by index from 0, so leaves are attached in left-to-right order
            // of the source subtree.
            for (int i = 0; i < ((Integer) sourceNode.children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1747845329, 1009760046, -2021745319)).invoke(sourceNode.children)).intValue(); i++) attachNode(self, (TreeNode) sourceNode.children.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), int.class).invoke(sourceNode.children, i));
            return;
        }
        // The leaf object itself, not a copy, is passed to the one-argument call on self.children.
        self.children.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1527269851, -95207116, 146648428, 1717013419), Object.class).invoke(self.children, sourceNode);
    }

    public void copyChildrenFrom(TreeNode a_node) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // a_node's list is walked with its own Iterator and each node object, not a copy, is
        // handed to addChildNode; a_node with a null list throws NullPointerException at the
        // getClass call below.
        ArrayList<TreeNode> list = a_node.getChildren();
        Iterator iterator = (Iterator) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 364851358, -1085011773)).invoke(list);
        while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1442541445, 634419140, 222809271, new byte[]{})).invoke(iterator))
        {
            addChildNode((TreeNode) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 697085576, -1962013662)).invoke(iterator));
        }
    }

    private String formatNode() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Chains String-argument StringBuilder calls: a decoded prefix, name, formatAttributes()
        // and a decoded suffix, then takes the String from a no-argument call. formatHeader uses
        // the same suffix with another prefix and no attributes.
        StringBuilder builder = new StringBuilder();
        StringBuilder r = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(builder, XorStringDecoder.decryptBytesSeed6(-1983179532,-1601938695,new byte[]{12},-1495756038));
        r = (StringBuilder) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(r, this.name);
        String attrs = formatAttributes();
        r = (StringBuilder) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(r, attrs);
        r = (StringBuilder) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(r, XorStringDecoder.decryptBytesSeed1(new byte[]{},-1532753137,1727702807));
        return (String) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1613183136,294995543,-1755628781,new byte[]{})).invoke(r);
    }

    private String formatHeader() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        StringBuilder builder = new StringBuilder();
        // Same chain as formatNode, but without the attribute text and with a different decoded
        // prefix.
        StringBuilder r = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(builder, XorStringDecoder.decryptBytesSeed9(1175772847,new byte[]{},916142243,-85016071,-1142006552));
        r = (StringBuilder) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(r, this.name);
        r = (StringBuilder) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(r, XorStringDecoder.decryptBytesSeed1(new byte[]{},-1532753137,1727702807));
        return (String) r.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1613183136,294995543,-1755628781,new byte[]{})).invoke(r);
    }

    private String formatAttributes() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // A null map and a map passing the Boolean no-argument test both give the fallback string,
        // the same one getAttribute returns for a null map.
        if (attributes == null) return XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);
        if ((Boolean) attributes.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(502408724, 703680876, new byte[]{})).invoke(attributes)) return XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);

        // Keys come from a Set obtained from the map; their order is whatever that Set's Iterator
        // yields, so callers should not rely on attribute order in the output.
        Set keys = (Set) attributes.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1108012795,new byte[]{},-1218359388,1401173402)).invoke(attributes);
        Iterator iterator = (Iterator) keys.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},364851358,-1085011773)).invoke(keys);
        String r = XorStringDecoder.decryptBytesSeed5(1072724190,new byte[0],28630748,-1038485181);
        while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1442541445,634419140,222809271,new byte[]{})).invoke(iterator))
        {
            String key = (String) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},697085576,-1962013662)).invoke(iterator);
            String value = (String) attributes.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -269874097, 275137131, 397883415), Object.class).invoke(attributes, key);
            // Each pass copies the whole text so far into a fresh StringBuilder and appends three
            // fixed pieces around key and value, so the copying grows with the square of the
            // attribute count.
            StringBuilder builder = new StringBuilder();
            StringBuilder line = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(builder, r);
            line = (StringBuilder) line.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(line, XorStringDecoder.decryptBytesSeed2(1049668483,new byte[]{-116},-425272760));
            line = (StringBuilder) line.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(line, key);
            line = (StringBuilder) line.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(line, XorStringDecoder.decryptBytesSeed2(-64569435,new byte[]{-82, 69},-885538240));
            line = (StringBuilder) line.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(line, value);
            line = (StringBuilder) line.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1486051823, new byte[]{}, 1567284683, -1604620944, -69154744), String.class).invoke(line, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 21978328, 853121680, 1744604381));
            r = (String) line.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1613183136,294995543,-1755628781,new byte[]{})).invoke(line);
        }
        return r;
    }
}
