/*
 * Renders routes into one HTML page, listing each entity class's declared fields by reflection,
 * and writes it to a file.
 */
package com.sksamuel.scribble

import java.io.File
import java.nio.file.Files

object ScribbleWriter {

  def write(title: String, intro: String, routes: Seq[Route], out: File, loader: ClassLoader): Unit = {
    val body = routes.map { r =>
      // Entity must name a class the loader can find, or loadClass throws.
      val fields = r.entity.map(loader.loadClass(_).getDeclaredFields
        .map(f => s"<li>${f.getName}: ${f.getType.getSimpleName}</li>").mkString("<ul>", "", "</ul>"))
      s"<h2>${r.method} ${r.path}</h2><p>${r.desc}</p>${fields.getOrElse("")}"
    }
    val html = s"<html><head><title>$title</title></head><body><h1>$title</h1><p>$intro</p>${body.mkString}</body></html>"
    Files.write(out.toPath, html.getBytes("UTF-8"))
  }
}
