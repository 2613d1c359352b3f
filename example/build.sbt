import com.sksamuel.scribble.sbt.ScribbleSbtPlugin._

scribbleSettings
Compile / scribbleTitle := "Pets"

lazy val check = taskKey[Unit]("checks target/scribble.html")
check := {
  val html = IO.read(target.value / "scribble.html")
  for (s <- Seq("<h1>Pets</h1>", "<h2>GET /pets/:id</h2>", "<h2>DELETE /pets/:id</h2><p>Removes a pet</p></body>", "<li>id: long</li>", "<li>name: String</li>"))
    assert(html.contains(s), s)
}
