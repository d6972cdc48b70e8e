<?xml version="1.0" encoding="UTF-8"?>
<!--
  Sorts an RDF/XML document for RDFDiffWorker: the instances (children of
  rdf:RDF) by element name, then rdf:ID; the properties inside each instance
  by name, then rdf:resource.  The worker merges the sorted files with
  String.compareToIgnoreCase, so the sort keys map each printable ASCII
  character (upper case as lower case) to a character whose collation order
  is its code point order.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#">

  <xsl:variable name="ascii"> !"#$%&amp;'()*+,-./0123456789:;&lt;=&gt;?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\]^_`abcdefghijklmnopqrstuvwxyz{|}~</xsl:variable>
  <xsl:variable name="order">一丁丂七丄丅丆万丈三上下丌不与丏丐丑丒专且丕世丗丘丙业丛东丝丞丟丠乁乂乃乄久乆乇么义乊之乌乍乎乏乐乑乒乓乔乕乖乗乘乙乚主丼丽举丿乀乁乂乃乄久乆乇么义乊之乌乍乎乏乐乑乒乓乔乕乖乗乘乙乚乛乜九乞</xsl:variable>

  <xsl:template match="/rdf:RDF">
    <xsl:copy>
      <xsl:copy-of select="@*"/>
      <xsl:for-each select="*">
        <xsl:sort select="translate(name(), $ascii, $order)"/>
        <xsl:sort select="translate(@rdf:ID, $ascii, $order)"/>
        <xsl:copy>
          <xsl:copy-of select="@*"/>
          <xsl:for-each select="*">
            <xsl:sort select="translate(name(), $ascii, $order)"/>
            <xsl:sort select="translate(@rdf:resource, $ascii, $order)"/>
            <xsl:copy-of select="."/>
          </xsl:for-each>
        </xsl:copy>
      </xsl:for-each>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
