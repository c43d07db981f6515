/*
 * Combines 21 typed fields into one form whose value is a 21-tuple, by giving BaseWebForm three
 * hooks. fieldsSeq lists the fields in a fixed order, seqToTuple rebuilds the typed tuple from an
 * untyped sequence by position, and widgetsHTML renders each field's control from its slot in an
 * optional tuple. All three must keep the same A-to-U order, or values get paired with the wrong
 * fields.
 */
package co.fendalio.webapp.forms.v3

import scala.language.higherKinds

/** A web form that consists of 21 fields/widgets. */
case class WebForm21[
    FieldT[X] <: Field[X],
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U](
    fieldA: FieldT[A],
    fieldB: FieldT[B],
    fieldC: FieldT[C],
    fieldD: FieldT[D],
    fieldE: FieldT[E],
    fieldF: FieldT[F],
    fieldG: FieldT[G],
    fieldH: FieldT[H],
    fieldI: FieldT[I],
    fieldJ: FieldT[J],
    fieldK: FieldT[K],
    fieldL: FieldT[L],
    fieldM: FieldT[M],
    fieldN: FieldT[N],
    fieldO: FieldT[O],
    fieldP: FieldT[P],
    fieldQ: FieldT[Q],
    fieldR: FieldT[R],
    fieldS: FieldT[S],
    fieldT: FieldT[T],
    fieldU: FieldT[U]) extends BaseWebForm[FieldT, (A, B, C, D, E, F, G, H, I,
    J, K, L, M, N, O, P, Q, R, S, T, U)] {

    /**
     * seqToTuple reads values by this index order: fieldA is position 0 and fieldU is position 20.
     */
    protected def fieldsSeq =
      Seq(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
        fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP, fieldQ, fieldR,
        fieldS, fieldT, fieldU)

    /**
     * The casts target erased type parameters, so they do not check types here. The sequence must
     * hold at least 21 elements in fieldsSeq order, because an index out of range throws. Any
     * extra elements are ignored.
     */
    protected def seqToTuple(s: Seq[_]) =
      (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C],
        s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F],
        s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I],
        s(9).asInstanceOf[J], s(10).asInstanceOf[K], s(11).asInstanceOf[L],
        s(12).asInstanceOf[M], s(13).asInstanceOf[N], s(14).asInstanceOf[O],
        s(15).asInstanceOf[P], s(16).asInstanceOf[Q], s(17).asInstanceOf[R],
        s(18).asInstanceOf[S], s(19).asInstanceOf[T], s(20).asInstanceOf[U])

    protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J, K,
      L, M, N, O, P, Q, R, S, T, U)]) = {
      // Splits the optional tuple into 21 options, so each control gets Some of its own value.
      // When no tuple is given, every control gets None, as for a blank form.
      val vs = values.
        map(v =>
          (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5),
            Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10), Some(v._11),
            Some(v._12), Some(v._13), Some(v._14), Some(v._15), Some(v._16),
            Some(v._17), Some(v._18), Some(v._19), Some(v._20), Some(v._21)))
        .getOrElse((None, None, None, None, None, None, None, None, None, None,
          None, None, None, None, None, None, None, None, None, None, None))
      // The HTML pieces come out in the same field order as fieldsSeq.
      Seq(fieldA.control.html (vs._1),
        fieldB.control.html (vs._2),
        fieldC.control.html (vs._3),
        fieldD.control.html (vs._4),
        fieldE.control.html (vs._5),
        fieldF.control.html (vs._6),
        fieldG.control.html (vs._7),
        fieldH.control.html (vs._8),
        fieldI.control.html (vs._9),
        fieldJ.control.html (vs._10),
        fieldK.control.html (vs._11),
        fieldL.control.html (vs._12),
        fieldM.control.html (vs._13),
        fieldN.control.html (vs._14),
        fieldO.control.html (vs._15),
        fieldP.control.html (vs._16),
        fieldQ.control.html (vs._17),
        fieldR.control.html (vs._18),
        fieldS.control.html (vs._19),
        fieldT.control.html (vs._20),
        fieldU.control.html (vs._21)
      )
    }
  }
