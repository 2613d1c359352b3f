/*
 * Adds an sbt task that, in the Compile scope, builds a class loader over the compiled classpath,
 * scans the Scala source directory for routes with ScribbleScanner, and hands them to
 * ScribbleWriter to write scribble.html in the target directory. The title and intro settings
 * default to "API Documentation" and an empty string.
 */
package com.sksamuel.scribble.sbt

import sbt._
import sbt.Keys._
import com.sksamuel.scribble.{ScribbleWriter, ScribbleScanner}
import java.io.File
import sbt.internal.inc.classpath.ClasspathUtilities
import sbt.TupleSyntax._

object ScribbleSbtPlugin extends AutoPlugin {

  lazy val scribbleTitle = SettingKey[String]("scribble-title", "the title of the documentation, eg project name")
  lazy val scribbleIntro = SettingKey[String]("scribble-intro", "intro text for the documentation")
  lazy val scribble = TaskKey[Unit]("scribble", "Generates scribble documentation for the project")

  lazy val scribbleSettings: Seq[Def.Setting[_]] = inConfig(Compile)(Seq(

    scribble := ((
      scribbleIntro,
      scribbleTitle,
      target in Compile,
      scalaSource in Compile,
      scalaInstance,
      fullClasspath in Compile,
      compile in Compile,
      streams) map {
      (intro, title, target, scalaSource, scalaInstance, classpath, analysis, s) =>

        // Strips the sbt metadata from each classpath entry, leaving the plain files the loader
        // needs.
        val deps = classpath.map(_.data)
        val loader = ClasspathUtilities.makeLoader(deps, scalaInstance)

        s.log.info(s"Scanning $scalaSource for scribble docs")
        val routes = ScribbleScanner.routes(scalaSource)
        s.log.info(s"Found ${routes.size} routes")

        val outputFile = new File(target.getAbsolutePath + "/scribble.html")
        s.log.info(s"Scribble docs generated [$outputFile]")

        ScribbleWriter.write(title, intro, routes, outputFile, loader)
    }).value,

    scribbleTitle := "API Documentation",
    scribbleIntro := ""

  ))
}
