/*
 * Scans every .scala file under a directory, in sorted path order, for @route tag lines.
 */
package com.sksamuel.scribble

import java.io.File
import java.nio.file.Files
import scala.collection.JavaConverters._

case class Route(method: String, path: String, entity: Option[String], desc: String)

object ScribbleScanner {

  val RouteLine = """@route\s+(\w+)\s+(\S+)(?:\s+\[(.+?)\])?\s*(.*?)\s*(?:\*/)?\s*$""".r.unanchored

  def routes(dir: File): Seq[Route] =
    Files.walk(dir.toPath).iterator.asScala.filter(_.toString.endsWith(".scala")).toSeq.sorted
      .flatMap(Files.readAllLines(_).asScala)
      .collect { case RouteLine(method, path, entity, desc) => Route(method, path, Option(entity), desc) }
}
