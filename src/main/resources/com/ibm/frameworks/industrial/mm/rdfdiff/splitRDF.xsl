<?xml version="1.0" encoding="UTF-8"?>
<!--
  Keeps the instances of a sorted RDF/XML document at the positions
  lowerBound to upperBound (1-based, inclusive) under the rdf:RDF root,
  with nothing between them.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#">

  <xsl:param name="lowerBound" select="1"/>
  <xsl:param name="upperBound" select="5000"/>

  <xsl:template match="/rdf:RDF">
    <xsl:variable name="lower" select="number(string($lowerBound))"/>
    <xsl:variable name="upper" select="number(string($upperBound))"/>
    <xsl:copy>
      <xsl:copy-of select="*[position() &gt;= $lower and position() &lt;= $upper]"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
