package pets

// @route GET /pets/:id [pets.Pet] Finds a pet by id
/** @route DELETE /pets/:id Removes a pet */
case class Pet(id: Long, name: String)
