resolvers += Resolver.mavenLocal
libraryDependencies += "com.sksamuel.scribble" % "scribble-sbt" % "0.1"
